/*
 * Extends a caller-owned PathBuilder with fixed runs of line commands, alongside a float hash
 * step, a RecyclerView label append, an event-bus registration and a mode-name lookup. The path
 * helpers hold no state. Relative commands are measured from wherever the previous call left the
 * current point, so the order in which a caller chains them decides the shape.
 */
package androidx.compose.animation;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.recyclerview.widget.RecyclerView;

import events.EventBus;
import listeners.Listener;
import wrappers.ListenerWrapper;

import java.util.List;

public final class PathHelpers {
    /**
     * Mixes the raw bit pattern of value into the hash, then scales it, and int overflow wraps
     * silently. Example: value 0.0f (bits 0), hash 5 and multiplier 31 give 155; -0.0f has
     * different bits, so it hashes differently from 0.0f.
     */
    public static int combineHash(float value, int hash, int multiplier) {
        return multiplier * (Float.floatToIntBits(value) + hash);
    }

    /**
     * Writes into the caller's builder and returns its whole content, including anything already
     * in it.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView.exceptionLabel());
        return stringBuilder.toString();
    }

    public static List closeAndGetNodesRelative(PathBuilder pathBuilder, float y, float dx) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        // Close draws back to the start of the current subpath, so the returned nodes describe a
        // closed shape.
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendLinePair(PathBuilder pathBuilder, float x, float y, float y1, float dx) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx);
    }

    public static void registerListener(Listener listener, EventBus eventBus, String key, boolean flag) {
        // A new wrapper is created on every call, and key and flag reach the bus unchanged.
        eventBus.register(key, new ListenerWrapper<>(listener), flag);
    }

    public static void closeAndMoveSegments(PathBuilder pathBuilder, float y, float x1, float y1, float x2) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        pathBuilder.moveTo(x1, y1);
        pathBuilder.horizontalLineTo(x2);
    }

    public static void appendRelativeVerticalSegments(PathBuilder pathBuilder, float dy, float dx1, float dy1, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.verticalLineTo(y);
    }

    public static void appendAlternatingSegments(PathBuilder pathBuilder, float dy, float x, float y, float x1) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x1);
    }

    public static void appendMixedSegments(PathBuilder pathBuilder, float y, float x, float y1, float dx) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * Maps 1 to the first-limit name and 2 to the last-limit name; any other mode reaches throw
     * null, which throws a NullPointerException.
     */
    public static String limitModeName(int mode) {
        if (mode == 1) {
            return "LIMIT_TO_FIRST";
        }
        if (mode != 2) {
            throw null;
        }
        return "LIMIT_TO_LAST";
    }
}
