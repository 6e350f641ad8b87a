/*
 * Scales a float, starts a new PathBuilder, and finishes a subpath by returning its nodes. The
 * remaining helpers append runs of lines to a builder the caller passes in, so they must follow a
 * moveTo, and their call order sets the shape.
 */
package androidx.compose.animation;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathScaling {
    /**
     * The offset is added before factor is applied, so it is scaled too: (2 * 3 + 1) * 0.5 = 3.5.
     */
    public static float scaleAndOffset(float value, float scale, float offset, float factor) {
        return (value * scale + offset) * factor;
    }

    /**
     * Example: (0, 0, 4, 2, 10) moves to (0, 0), draws to (4, 2), then across to (10, 2), and
     * leaves the path open.
     */
    public static PathBuilder buildStartPath(float x, float y, float dx, float dy, float x1) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.horizontalLineTo(x1);
        return pathBuilder;
    }

    public static List closeWithRelativeLine(PathBuilder pathBuilder, float dx, float dy) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendVerticalPair(PathBuilder pathBuilder, float y, float x, float dy) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static void appendLinePairHorizontal(PathBuilder pathBuilder, float x, float y, float dy, float x1) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x1);
    }

    /**
     * Appends the four strings in argument order with no separator.
     */
    public static void appendAll(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
    }

    public static void appendRelativeSegments(PathBuilder pathBuilder, float dx, float dy, float dy1, float dx1) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx1);
    }

    public static void appendRelativeCurveSegments(PathBuilder pathBuilder, float dx, float dy, float dx1, float dy1) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(dx1, dy1);
    }
}
