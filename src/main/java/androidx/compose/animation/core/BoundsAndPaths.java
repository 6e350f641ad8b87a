/*
 * Reads the edges of whichever anchor set is active, builds paths, and formats a short label. Each
 * edge getter makes the same choice: primary when isPrimary is true, secondary otherwise. Calls
 * made while isPrimary is unchanged therefore read one set. The path methods either create a
 * builder with moveTo or extend one the caller supplies, and those returning getNodes close the
 * subpath first.
 */
package androidx.compose.animation.core;

import androidx.compose.ui.graphics.vector.PathBuilder;

import layout.LayoutInfo;

import java.util.List;

public final class BoundsAndPaths {
    public static int bottomOf(LayoutInfo.Anchors anchors) {
        // Bottom edge of the active anchor set; leftOf, rightOf and topOf use the same selection.
        return (anchors.isPrimary() ? anchors.primary() : anchors.secondary()).getBottom();
    }

    public static int leftOf(LayoutInfo.Anchors anchors) {
        return (anchors.isPrimary() ? anchors.primary() : anchors.secondary()).getLeft();
    }

    public static int rightOf(LayoutInfo.Anchors anchors) {
        return (anchors.isPrimary() ? anchors.primary() : anchors.secondary()).getRight();
    }

    public static int topOf(LayoutInfo.Anchors anchors) {
        return (anchors.isPrimary() ? anchors.primary() : anchors.secondary()).getTop();
    }

    public static PathBuilder buildRelativeStartPath(float x, float y, float dx, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineToRelative(dx, dy);
        return pathBuilder;
    }

    /**
     * Traces a step: with (0, 0, 10, 5, 20) the points are (0, 0), (10, 0), (10, 5), (20, 5).
     */
    public static PathBuilder buildStepPath(float x, float y, float x1, float y1, float x2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineTo(x2);
        return pathBuilder;
    }

    /**
     * The char is appended as a character, not as its numeric code, so ("v", 3, 'x') gives "v3x".
     */
    public static String concatLabel(String prefix, int number, char suffix) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(prefix);
        stringBuilder.append(number);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static List buildClosedRelativePath(PathBuilder pathBuilder, float dy, float dx, float dy1, float x) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendLineAndClose(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.lineTo(x, y);
        // The relative offset is taken from (x, y), the point the absolute line just reached.
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.close();
    }

    public static List buildClosedMixedPath(PathBuilder pathBuilder, float y, float x, float y1, float x1) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.lineTo(x, y1);
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendRelativeClosedPath(PathBuilder pathBuilder, float dx, float y, float x, float y1) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.lineTo(x, y1);
        pathBuilder.close();
    }
}
