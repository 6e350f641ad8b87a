package app.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.icons.StepIcons;
import app.icons2.GoldStepColoredIcon;
import app.icons2.GoldStepIcons;
import app.shimmer.LocationIcon;
import common.VectorIcons;

/**
 * Only distance, calorie and step are kept; the two gold-step icons are built on request but
 * thrown away.
 */
@StabilityInferred(parameters = 0)
public final class NordatroIcons {

    public final ImageVector distance;
    public final ImageVector calorie;
    public final ImageVector step;

    // goldStepColored and goldStepWhite are accepted but not stored.
    public NordatroIcons(ImageVector distance, ImageVector calorie, ImageVector step, ImageVector goldStepColored, ImageVector goldStepWhite) {
        this.distance = distance;
        this.calorie = calorie;
        this.step = step;
    }

    /**
     * Bit n of i set means argument n is replaced by a default built from surfaceLight and
     * mainBlue; a clear bit passes null, not the argument.
     */
    public NordatroIcons(ImageVector distance, ImageVector calorie, ImageVector step, ImageVector goldStepColored, ImageVector goldStepWhite, int i) {
        this((i & 1) != 0 ? LocationIcon.buildIcon(NordatroThemeKt.surfaceLight, NordatroThemeKt.mainBlue) : null, (i & 2) != 0 ? VectorIcons.buildCalorieIcon(NordatroThemeKt.surfaceLight, NordatroThemeKt.mainBlue) : null, (i & 4) != 0 ? StepIcons.createStepIcon(NordatroThemeKt.surfaceLight, NordatroThemeKt.mainBlue) : null, (i & 8) != 0 ? GoldStepColoredIcon.buildGoldStepColored(NordatroThemeKt.surfaceLight, NordatroThemeKt.mainBlue) : null, (i & 16) != 0 ? GoldStepIcons.getGoldStepWhite(NordatroThemeKt.surfaceLight, NordatroThemeKt.mainBlue) : null);
    }

    public final ImageVector getCalorie() {
        return this.calorie;
    }

    public final ImageVector getDistance() {
        return this.distance;
    }

    public NordatroIcons() {
        // 31 sets all five bits, so every icon comes from its default builder.
        this(null, null, null, null, null, 31);
    }
}
