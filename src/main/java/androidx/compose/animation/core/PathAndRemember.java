/*
 * Starts and extends PathBuilder paths and reads a remembered slot from a Composer. Builders are
 * created with moveTo and extended in place by the void helpers. buildClosedPath closes the
 * subpath and returns the nodes, which ends the chain.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathAndRemember {
    /**
     * Leaves the current point at (x1, y), ready for appended segments.
     */
    public static PathBuilder buildStartPath(float x, float y, float x1) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(x1);
        return pathBuilder;
    }

    /**
     * Opens two nested replaceable groups, outer then inner, and reads the value remembered at the
     * current slot. Both groups stay open on return, so the caller must end them inner first.
     */
    public static Object readRemembered(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }

    public static List buildClosedPath(PathBuilder pathBuilder, float dy, float dx1, float dy1, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Closes the subpath but returns nothing, unlike buildClosedPath, which also hands back the
     * nodes.
     */
    public static void closeRelativePath(PathBuilder pathBuilder, float dy, float dx1, float dy1) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.close();
    }

    public static void appendLineAndRelativeSegments(PathBuilder pathBuilder, float x, float y, float dy, float dx) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
    }

    public static void appendHorizontalPair(PathBuilder pathBuilder, float x, float dy, float x1) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x1);
    }

    public static void appendMixedVerticalSegments(PathBuilder pathBuilder, float dy, float x, float y, float dx) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
    }
}
