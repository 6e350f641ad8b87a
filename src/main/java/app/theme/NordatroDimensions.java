/*
 * Immutable bundle of the theme's sizes: Dp values for radii, heights, paddings and icon sizes,
 * plus float fractions for top bars, dialogs and content width. The constructors only store their
 * arguments, and the getters hand back single fields under several names, so many accessors share
 * one backing value and changing a field changes every alias that reads it. equals, hashCode and
 * toString follow all eighteen fields in declaration order, so a new field must be added to each
 * of them to keep equal objects hashing alike. NordatroThemeAccess.currentDimensions reads an
 * instance from LocalNordatroShapes.
 */
package app.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class NordatroDimensions {

    /**
     * Among the getters, only getDialogCornerSize returns this; the other corner getters read
     * topBarRadius.
     */
    public final Dp dialogRadius;
    public final float smallTopBarFraction;
    /**
     * Backs six getters unchanged and two more as 1f minus it; keeping it within 0 to 1 keeps
     * those complements within 0 to 1 too.
     */
    public final float medTopBarFraction;
    public final float bigTopBarFraction;
    public final float smallDialogFraction;
    public final float medDialogFraction;
    public final float bigDialogFraction;
    /**
     * Returned by getCornerRadius, getSheetCornerRadius, getTopBarCornerRadius and getLarge, so
     * all four always agree.
     */
    public final Dp topBarRadius;
    /**
     * Also serves as the height of fields: getFieldHeight and getTextFieldHeight return it.
     */
    public final Dp buttonHeight;
    /**
     * Shared by getListItemHeight and getPlacementItemHeight.
     */
    public final Dp itemHeight;
    /**
     * A bare float share, not a Dp; both content-width getters return it as is.
     */
    public final float horizontalContentFraction;
    public final Dp extraSmallPadding;
    public final Dp smallPadding;
    public final Dp medPadding;
    /**
     * Read by getMedPadding and five alias getters, so horizontal and vertical padding, both
     * spacings and the field text padding are all one size.
     */
    public final Dp bigPadding;
    /**
     * Read by getSpacingLarge and getButtonBottomPadding.
     */
    public final Dp extraBigPadding;
    /**
     * The size getIconSize returns.
     */
    public final Dp smallIconSize;
    public final Dp bigIconSize;

    /**
     * Stores each value as given with no checks; every Dp argument should be non-null, since
     * hashCode and toString call methods on each Dp field.
     */
    public NordatroDimensions(Dp dialogRadius, float smallTopBarFraction, float medTopBarFraction, float bigTopBarFraction, float smallDialogFraction, float medDialogFraction, float bigDialogFraction, Dp topBarRadius, Dp buttonHeight, Dp itemHeight, float horizontalContentFraction, Dp extraSmallPadding, Dp smallPadding, Dp medPadding, Dp bigPadding, Dp extraBigPadding, Dp smallIconSize, Dp bigIconSize) {
        this.dialogRadius = dialogRadius;
        this.smallTopBarFraction = smallTopBarFraction;
        this.medTopBarFraction = medTopBarFraction;
        this.bigTopBarFraction = bigTopBarFraction;
        this.smallDialogFraction = smallDialogFraction;
        this.medDialogFraction = medDialogFraction;
        this.bigDialogFraction = bigDialogFraction;
        this.topBarRadius = topBarRadius;
        this.buttonHeight = buttonHeight;
        this.itemHeight = itemHeight;
        this.horizontalContentFraction = horizontalContentFraction;
        this.extraSmallPadding = extraSmallPadding;
        this.smallPadding = smallPadding;
        this.medPadding = medPadding;
        this.bigPadding = bigPadding;
        this.extraBigPadding = extraBigPadding;
        this.smallIconSize = smallIconSize;
        this.bigIconSize = bigIconSize;
    }

    /**
     * Public entry point; the marker argument is ignored and only tells this signature apart from
     * the other one.
     */
    public NordatroDimensions(Dp dialogRadius, float smallTopBarFraction, float medTopBarFraction, float bigTopBarFraction, float smallDialogFraction, float medDialogFraction, float bigDialogFraction, Dp topBarRadius, Dp buttonHeight, Dp itemHeight, float horizontalContentFraction, Dp extraSmallPadding, Dp smallPadding, Dp medPadding, Dp bigPadding, Dp extraBigPadding, Dp smallIconSize, Dp bigIconSize, DefaultConstructorMarker constructorMarker) {
        // Passes all eighteen values through in the same order, so both constructors yield equal
        // objects for equal arguments.
        this(dialogRadius, smallTopBarFraction, medTopBarFraction, bigTopBarFraction, smallDialogFraction, medDialogFraction, bigDialogFraction, topBarRadius, buttonHeight, itemHeight, horizontalContentFraction, extraSmallPadding, smallPadding, medPadding, bigPadding, extraBigPadding, smallIconSize, bigIconSize);
    }



    /**
     * extraBigPadding, medPadding and smallPadding have getters under their own names; no getter
     * returns extraSmallPadding, which is read through its public field.
     */
    public final Dp getExtraBigPadding() {
        return this.extraBigPadding;
    }

    public final Dp getMedPadding() {
        return this.medPadding;
    }

    public final Dp getSmallPadding() {
        return this.smallPadding;
    }

    // Other names the screens read these sizes under.

    public final Dp getHorizontalPadding() {
        // Horizontal and vertical padding both read medPadding; giving them different sizes means
        // pointing one of these getters at another field.
        return this.medPadding;
    }

    public final Dp getVerticalPadding() {
        return this.medPadding;
    }

    /**
     * Both spacing getters share medPadding with the paddings above.
     */
    public final Dp getSpacing() {
        return this.medPadding;
    }

    public final Dp getSpacingMedium() {
        return this.medPadding;
    }

    public final Dp getFieldTextPadding() {
        return this.medPadding;
    }

    /**
     * Large spacing and the button's bottom padding both resolve to bigPadding.
     */
    public final Dp getSpacingLarge() {
        return this.bigPadding;
    }

    public final Dp getButtonBottomPadding() {
        return this.bigPadding;
    }

    public final Dp getIconSize() {
        return this.smallIconSize;
    }

    public final Dp getListItemHeight() {
        return this.itemHeight;
    }

    public final Dp getPlacementItemHeight() {
        return this.itemHeight;
    }

    /**
     * Field heights reuse the button height.
     */
    public final Dp getFieldHeight() {
        return this.buttonHeight;
    }

    public final Dp getTextFieldHeight() {
        return this.buttonHeight;
    }

    /**
     * The general corner radius is topBarRadius, not dialogRadius.
     */
    public final Dp getCornerRadius() {
        return this.topBarRadius;
    }

    public final Dp getSheetCornerRadius() {
        return this.topBarRadius;
    }

    public final Dp getTopBarCornerRadius() {
        return this.topBarRadius;
    }

    /**
     * Returns the same Dp as getCornerRadius.
     */
    public final Dp getLarge() {
        return this.topBarRadius;
    }

    public final Dp getDialogCornerSize() {
        return this.dialogRadius;
    }

    public final float getContentWidthFraction() {
        return this.horizontalContentFraction;
    }

    /**
     * Returns the fraction itself, e.g. 0.9, not a width in Dp, the same value as
     * getContentWidthFraction.
     */
    public final float getContentWidth() {
        return this.horizontalContentFraction;
    }

    // The share of the screen height the top bar takes, and of what is left below it.

    public final float getHeaderRatio() {
        // These six getters return medTopBarFraction unchanged, so the header, sheet and reserved
        // shares are one number.
        return this.medTopBarFraction;
    }

    public final float getHeaderHeightRatio() {
        return this.medTopBarFraction;
    }

    public final float getTopFraction() {
        return this.medTopBarFraction;
    }

    public final float getSheetFraction() {
        return this.medTopBarFraction;
    }

    public final float getFraction() {
        return this.medTopBarFraction;
    }

    public final float getReservedRatio() {
        return this.medTopBarFraction;
    }

    public final float getHeightRatio() {
        // Remainder below the top bar: with medTopBarFraction 0.3 this is about 0.7, and
        // getHeaderRatio plus this gives 1 up to float rounding.
        return 1f - this.medTopBarFraction;
    }

    public final float getBottomSectionFraction() {
        // Repeats the getHeightRatio formula, so both getters give the same value.
        return 1f - this.medTopBarFraction;
    }



    /**
     * Walks the fields in declaration order and returns false at the first mismatch; null or a
     * different type fails the instanceof test.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NordatroDimensions)) {
            return false;
        }
        NordatroDimensions other = (NordatroDimensions) obj;
        if (!Objects.equals(this.dialogRadius, other.dialogRadius)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as unlike -0.0f, which
        // matches the Float.hashCode used in hashCode.
        if (Float.compare(this.smallTopBarFraction, other.smallTopBarFraction) != 0) {
            return false;
        }
        if (Float.compare(this.medTopBarFraction, other.medTopBarFraction) != 0) {
            return false;
        }
        if (Float.compare(this.bigTopBarFraction, other.bigTopBarFraction) != 0) {
            return false;
        }
        if (Float.compare(this.smallDialogFraction, other.smallDialogFraction) != 0) {
            return false;
        }
        if (Float.compare(this.medDialogFraction, other.medDialogFraction) != 0) {
            return false;
        }
        if (Float.compare(this.bigDialogFraction, other.bigDialogFraction) != 0) {
            return false;
        }
        if (!Objects.equals(this.topBarRadius, other.topBarRadius)) {
            return false;
        }
        if (!Objects.equals(this.buttonHeight, other.buttonHeight)) {
            return false;
        }
        if (!Objects.equals(this.itemHeight, other.itemHeight)) {
            return false;
        }
        if (Float.compare(this.horizontalContentFraction, other.horizontalContentFraction) != 0) {
            return false;
        }
        if (!Objects.equals(this.extraSmallPadding, other.extraSmallPadding)) {
            return false;
        }
        if (!Objects.equals(this.smallPadding, other.smallPadding)) {
            return false;
        }
        if (!Objects.equals(this.medPadding, other.medPadding)) {
            return false;
        }
        if (!Objects.equals(this.bigPadding, other.bigPadding)) {
            return false;
        }
        if (!Objects.equals(this.extraBigPadding, other.extraBigPadding)) {
            return false;
        }
        if (!Objects.equals(this.smallIconSize, other.smallIconSize)) {
            return false;
        }
        if (!Objects.equals(this.bigIconSize, other.bigIconSize)) {
            return false;
        }
        return true;
    }



    @Override
    public int hashCode() {
        // Folds each field in declaration order as result = (fieldHash + result) * 31, with no
        // multiply after the last; two fields hashing 2 and 3 would give 2*31 + 3 = 65.
        int result = this.dialogRadius.hashCode() * 31;
        result = (Float.hashCode(this.smallTopBarFraction) + result) * 31;
        result = (Float.hashCode(this.medTopBarFraction) + result) * 31;
        result = (Float.hashCode(this.bigTopBarFraction) + result) * 31;
        result = (Float.hashCode(this.smallDialogFraction) + result) * 31;
        result = (Float.hashCode(this.medDialogFraction) + result) * 31;
        result = (Float.hashCode(this.bigDialogFraction) + result) * 31;
        result = (this.topBarRadius.hashCode() + result) * 31;
        result = (this.buttonHeight.hashCode() + result) * 31;
        result = (this.itemHeight.hashCode() + result) * 31;
        result = (Float.hashCode(this.horizontalContentFraction) + result) * 31;
        result = (this.extraSmallPadding.hashCode() + result) * 31;
        result = (this.smallPadding.hashCode() + result) * 31;
        result = (this.medPadding.hashCode() + result) * 31;
        result = (this.bigPadding.hashCode() + result) * 31;
        result = (this.extraBigPadding.hashCode() + result) * 31;
        result = (this.smallIconSize.hashCode() + result) * 31;
        return this.bigIconSize.hashCode() + result;
    }



    @Override
    public String toString() {
        // The Dp fields are formatted through Dp.toString, while the fractions print as plain
        // floats.
        String dp = this.dialogRadius.toString();
        // Copies the fields into locals first; the text is the same as appending them in place.
        float f = this.smallTopBarFraction;
        float f2 = this.medTopBarFraction;
        float f3 = this.bigTopBarFraction;
        float f4 = this.smallDialogFraction;
        float f5 = this.medDialogFraction;
        float f6 = this.bigDialogFraction;
        String dp2 = this.topBarRadius.toString();
        String dp3 = this.buttonHeight.toString();
        String dp4 = this.itemHeight.toString();
        float f7 = this.horizontalContentFraction;
        String dp5 = this.extraSmallPadding.toString();
        String dp6 = this.smallPadding.toString();
        String dp7 = this.medPadding.toString();
        String dp8 = this.bigPadding.toString();
        String dp9 = this.extraBigPadding.toString();
        String dp10 = this.smallIconSize.toString();
        String dp11 = this.bigIconSize.toString();
        StringBuilder builder = new StringBuilder();
        // Each label is typed by hand, so renaming a field also means renaming its label here.
        builder.append("NordatroDimensions(dialogRadius=");
        builder.append(dp);
        builder.append(", smallTopBarFraction=");
        builder.append(f);
        builder.append(", medTopBarFraction=");
        builder.append(f2);
        builder.append(", bigTopBarFraction=");
        builder.append(f3);
        builder.append(", smallDialogFraction=");
        builder.append(f4);
        builder.append(", medDialogFraction=");
        builder.append(f5);
        builder.append(", bigDialogFraction=");
        builder.append(f6);
        builder.append(", topBarRadius=");
        builder.append(dp2);
        builder.append(", buttonHeight=");
        builder.append(dp3);
        builder.append(", itemHeight=");
        builder.append(dp4);
        builder.append(", horizontalContentFraction=");
        builder.append(f7);
        builder.append(", extraSmallPadding=");
        builder.append(dp5);
        builder.append(", smallPadding=");
        builder.append(dp6);
        builder.append(", medPadding=");
        builder.append(dp7);
        builder.append(", bigPadding=");
        builder.append(dp8);
        builder.append(", extraBigPadding=");
        builder.append(dp9);
        builder.append(", smallIconSize=");
        builder.append(dp10);
        builder.append(", bigIconSize=");
        builder.append(dp11);
        builder.append(")");
        return builder.toString();
    }
}
