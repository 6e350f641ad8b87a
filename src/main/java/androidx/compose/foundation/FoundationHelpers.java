/*
 * Maps a TLS version code to its protocol name, forwards a one-shot location request, records an
 * inspector property, and builds or extends PathBuilder paths. Path helpers that create a builder
 * begin with moveTo, and the rest mutate a caller-supplied builder. The one calling getNodes
 * closes the subpath and returns its nodes.
 */
package androidx.compose.foundation;

import android.location.LocationManager;
import android.os.CancellationSignal;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class FoundationHelpers {
    /**
     * Lower codes name newer protocols, from 1 for TLSv1.3 down to 5 for SSLv3; any other code
     * throws a NullPointerException through throw null.
     */
    public static String tlsVersionName(int version) {
        String name;
        if (version == 1) {
            name = "TLSv1.3";
        } else if (version == 2) {
            name = "TLSv1.2";
        } else if (version == 3) {
            name = "TLSv1.1";
        } else if (version == 4) {
            name = "TLSv1";
        } else {
            if (version != 5) throw null;
            name = "SSLv3";
        }
        return name;
    }

    public static androidx.compose.ui.graphics.vector.PathBuilder buildMixedPath(float x, float y, float x1, float y1, float dx) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx);
        return pathBuilder;
    }

    /**
     * Writes the flag into the given sequence but returns the inspector's properties. These come
     * from a separate argument and need not be the same object.
     */
    public static ValueElementSequence setFlagAndGetProperties(boolean value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, value);
        return inspectorInfo.getProperties();
    }

    public static List reflectiveCurveAndGetNodes(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        // The first control point mirrors the previous curve's second control point about the
        // current point, and both offsets are relative to the current point.
        pathBuilder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void getCurrentLocationCompat(LocationManager locationManager, String provider, CancellationSignal cancellationSignal, Executor executor, Consumer consumer) {
        // Delegates directly: the consumer is called once on the executor with a location or null,
        // and cancelling the signal stops the request.
        locationManager.getCurrentLocation(provider, cancellationSignal, executor, consumer);
    }

    public static void appendVerticalAndClose(PathBuilder pathBuilder, float y, float dx, float y1) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.close();
    }

    public static void closeAndMovePath(PathBuilder pathBuilder, float x, float y, float x1, float y1) {
        // Close ends the current subpath first, so the moveTo starts a separate one and the later
        // lines do not join the old shape.
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineTo(y1);
    }

    public static void appendRelativeVerticalPair(PathBuilder pathBuilder, float dy, float x, float dy1) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy1);
    }

    public static void appendRelativeLineAndClosePath(PathBuilder pathBuilder, float dx, float dy, float y, float x) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
    }
}
