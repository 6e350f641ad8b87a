/*
 * Holds five ImageVector icons, stored unchanged by the main constructor. A second constructor
 * fills any icon whose mask bit is set from its own builder, fed the theme values from
 * NordatroThemeKt.getSurfaceLight and getMainBlue, and the no-argument constructor uses it to
 * build all five. Only getCalorie and getDistance are getters; the other three are reachable
 * through their public fields.
 */
package app.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.icons.StepIcons;
import app.icons2.GoldStepColoredIcon;
import app.icons2.GoldStepIcons;
import app.shimmer.LocationIcon;
import app.icons.VectorIcons;

/**
 * The brand-tinted icons the theme builds: distance, calorie, step and the two gold-step icons.
 */
@StabilityInferred(parameters = 0)
public final class NordatroIcons {

    public final ImageVector distance;
    public final ImageVector calorie;
    public final ImageVector step;
    public final ImageVector goldStepColored;
    public final ImageVector goldStepWhite;

    public NordatroIcons(ImageVector distance, ImageVector calorie, ImageVector step, ImageVector goldStepColored, ImageVector goldStepWhite) {
        this.distance = distance;
        this.calorie = calorie;
        this.step = step;
        this.goldStepColored = goldStepColored;
        this.goldStepWhite = goldStepWhite;
    }

    /**
     * Bit n of i set means argument n is replaced by a default built from surfaceLight and
     * mainBlue; a clear bit keeps the argument.
     */
    public NordatroIcons(ImageVector distance, ImageVector calorie, ImageVector step, ImageVector goldStepColored, ImageVector goldStepWhite, int i) {
        // Each builder runs only when its bit is set, so supplied icons are not built; e.g. i = 5
        // (bits 0 and 2) builds distance and step and keeps calorie, goldStepColored and
        // goldStepWhite as passed.
        this((i & 1) != 0 ? LocationIcon.buildIcon(NordatroThemeKt.getSurfaceLight(), NordatroThemeKt.getMainBlue()) : distance, (i & 2) != 0 ? VectorIcons.buildIcon(NordatroThemeKt.getSurfaceLight(), NordatroThemeKt.getMainBlue()) : calorie, (i & 4) != 0 ? StepIcons.createStepIcon(NordatroThemeKt.getSurfaceLight(), NordatroThemeKt.getMainBlue()) : step, (i & 8) != 0 ? GoldStepColoredIcon.buildGoldStepColored(NordatroThemeKt.getSurfaceLight(), NordatroThemeKt.getMainBlue()) : goldStepColored, (i & 16) != 0 ? GoldStepIcons.getGoldStepWhite(NordatroThemeKt.getSurfaceLight(), NordatroThemeKt.getMainBlue()) : goldStepWhite);
    }

    public final ImageVector getCalorie() {
        return this.calorie;
    }

    public final ImageVector getDistance() {
        return this.distance;
    }

    /**
     * Mask 31 sets bits 0 to 4, so all five nulls are replaced and each builder runs once per
     * construction.
     */
    public NordatroIcons() {
        this(null, null, null, null, null, 31);
    }
}
