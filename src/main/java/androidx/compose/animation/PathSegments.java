/*
 * Maps a two-valued mode to a sign, obtains a Box measure policy inside a composition, and builds
 * or extends PathBuilder paths. Path helpers start a builder with moveTo, append line runs, or
 * close the subpath. The two that call getNodes are the final step of a chain.
 */
package androidx.compose.animation;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public final class PathSegments {
    /**
     * 1 gives 1 and 2 gives -1; any other value throws a NullPointerException through throw null.
     */
    public static int signOf(int mode) {
        if (mode == 1) {
            return 1;
        }
        if (mode != 2) {
            throw null;
        }
        return -1;
    }

    /**
     * Example: (0, 0, 8, 5) draws from (0, 0) right to (8, 0), then down to (8, 5).
     */
    public static androidx.compose.ui.graphics.vector.PathBuilder buildHorizontalPath(float x, float y, float x1, float y1) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineTo(y1);
        return pathBuilder;
    }

    /**
     * Requests the measure policy aligned to the top-start corner, then opens a replaceable group
     * with groupKey. It returns while that group is still open, so the caller must end it in the
     * same composition pass to keep the group structure balanced.
     */
    public static androidx.compose.ui.layout.MeasurePolicy rememberTopStartBoxPolicy(Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int changed, int groupKey) {
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(groupKey);
        return rememberBoxMeasurePolicy;
    }

    public static List closeAndGetNodes(PathBuilder pathBuilder, float dy, float x) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List relativeLineCloseAndGetNodes(PathBuilder pathBuilder, float dy, float dx, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Closes without returning nodes, so the builder can still take a new moveTo for another
     * subpath.
     */
    public static void appendRelativeLineAndClose(PathBuilder pathBuilder, float dx, float dx1, float dy1) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.close();
    }

    public static void appendLineSegments(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static void appendVerticalSegments(PathBuilder pathBuilder, float y, float dx, float dy, float dy1) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineToRelative(dy1);
    }
}
