package app.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

import common.ConstructorMarker;

/**
 * A theme value holding Dp sizes and plain float fractions; instances are compared by value.
 */
@StabilityInferred(parameters = 0)
public final class NordatroDimensions {

    public final float dialogRadius;
    public final float smallTopBarFraction;
    public final float medTopBarFraction;
    public final float bigTopBarFraction;
    public final float smallDialogFraction;
    public final float medDialogFraction;
    public final float bigDialogFraction;
    public final float topBarRadius;
    public final float buttonHeight;
    public final float itemHeight;
    public final float horizontalContentFraction;
    public final float extraSmallPadding;
    public final float smallPadding;
    public final float medPadding;
    public final float bigPadding;
    public final float extraBigPadding;
    public final float smallIconSize;
    public final float bigIconSize;

    /**
     * Arguments follow field order; the Dp fields and the fraction fields sit next to one another,
     * so a swap still compiles.
     */
    private NordatroDimensions(float dialogRadius, float smallTopBarFraction, float medTopBarFraction, float bigTopBarFraction, float smallDialogFraction, float medDialogFraction, float bigDialogFraction, float topBarRadius, float buttonHeight, float itemHeight, float horizontalContentFraction, float extraSmallPadding, float smallPadding, float medPadding, float bigPadding, float extraBigPadding, float smallIconSize, float bigIconSize) {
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
     * the private one.
     */
    public NordatroDimensions(float dialogRadius, float smallTopBarFraction, float medTopBarFraction, float bigTopBarFraction, float smallDialogFraction, float medDialogFraction, float bigDialogFraction, float topBarRadius, float buttonHeight, float itemHeight, float horizontalContentFraction, float extraSmallPadding, float smallPadding, float medPadding, float bigPadding, float extraBigPadding, float smallIconSize, float bigIconSize, ConstructorMarker constructorMarker) {
        this(dialogRadius, smallTopBarFraction, medTopBarFraction, bigTopBarFraction, smallDialogFraction, medDialogFraction, bigDialogFraction, topBarRadius, buttonHeight, itemHeight, horizontalContentFraction, extraSmallPadding, smallPadding, medPadding, bigPadding, extraBigPadding, smallIconSize, bigIconSize);
    }



    public final float getExtraBigPadding() {
        return this.extraBigPadding;
    }

    public final float getMedPadding() {
        return this.medPadding;
    }

    public final float getSmallPadding() {
        return this.smallPadding;
    }



    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NordatroDimensions)) {
            return false;
        }
        NordatroDimensions other = (NordatroDimensions) obj;
        // The Dp fields are compared with Dp equality and the fractions with Float.compare, so NaN
        // equals NaN and 0.0 differs from -0.0.
        if (!Dp.equals_impl0(this.dialogRadius, other.dialogRadius)) {
            return false;
        }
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
        if (!Dp.equals_impl0(this.topBarRadius, other.topBarRadius)) {
            return false;
        }
        if (!Dp.equals_impl0(this.buttonHeight, other.buttonHeight)) {
            return false;
        }
        if (!Dp.equals_impl0(this.itemHeight, other.itemHeight)) {
            return false;
        }
        if (Float.compare(this.horizontalContentFraction, other.horizontalContentFraction) != 0) {
            return false;
        }
        if (!Dp.equals_impl0(this.extraSmallPadding, other.extraSmallPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.smallPadding, other.smallPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.medPadding, other.medPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.bigPadding, other.bigPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.extraBigPadding, other.extraBigPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.smallIconSize, other.smallIconSize)) {
            return false;
        }
        if (!Dp.equals_impl0(this.bigIconSize, other.bigIconSize)) {
            return false;
        }
        return true;
    }



    /**
     * Combines fields in declaration order with multiplier 31, matching the fields equals checks,
     * so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = Dp.hashCode_impl(this.dialogRadius) * 31;
        result = (Float.hashCode(this.smallTopBarFraction) + result) * 31;
        result = (Float.hashCode(this.medTopBarFraction) + result) * 31;
        result = (Float.hashCode(this.bigTopBarFraction) + result) * 31;
        result = (Float.hashCode(this.smallDialogFraction) + result) * 31;
        result = (Float.hashCode(this.medDialogFraction) + result) * 31;
        result = (Float.hashCode(this.bigDialogFraction) + result) * 31;
        result = (Dp.hashCode_impl(this.topBarRadius) + result) * 31;
        result = (Dp.hashCode_impl(this.buttonHeight) + result) * 31;
        result = (Dp.hashCode_impl(this.itemHeight) + result) * 31;
        result = (Float.hashCode(this.horizontalContentFraction) + result) * 31;
        result = (Dp.hashCode_impl(this.extraSmallPadding) + result) * 31;
        result = (Dp.hashCode_impl(this.smallPadding) + result) * 31;
        result = (Dp.hashCode_impl(this.medPadding) + result) * 31;
        result = (Dp.hashCode_impl(this.bigPadding) + result) * 31;
        result = (Dp.hashCode_impl(this.extraBigPadding) + result) * 31;
        result = (Dp.hashCode_impl(this.smallIconSize) + result) * 31;
        return Dp.hashCode_impl(this.bigIconSize) + result;
    }



    @Override
    public String toString() {
        // The Dp fields are formatted through Dp.toString_impl, while the fractions print as plain
        // floats.
        String dp = Dp.toString_impl(this.dialogRadius);
        float f = this.smallTopBarFraction;
        float f2 = this.medTopBarFraction;
        float f3 = this.bigTopBarFraction;
        float f4 = this.smallDialogFraction;
        float f5 = this.medDialogFraction;
        float f6 = this.bigDialogFraction;
        String dp2 = Dp.toString_impl(this.topBarRadius);
        String dp3 = Dp.toString_impl(this.buttonHeight);
        String dp4 = Dp.toString_impl(this.itemHeight);
        float f7 = this.horizontalContentFraction;
        String dp5 = Dp.toString_impl(this.extraSmallPadding);
        String dp6 = Dp.toString_impl(this.smallPadding);
        String dp7 = Dp.toString_impl(this.medPadding);
        String dp8 = Dp.toString_impl(this.bigPadding);
        String dp9 = Dp.toString_impl(this.extraBigPadding);
        String dp10 = Dp.toString_impl(this.smallIconSize);
        String dp11 = Dp.toString_impl(this.bigIconSize);
        StringBuilder builder = new StringBuilder();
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
