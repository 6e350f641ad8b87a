/*
 * Holds seven Compose TextStyle values for the theme and exposes them under many getter names. The
 * private constructor stores its arguments; the public one takes a bit mask and, for each set bit,
 * swaps in a style made by NordatroThemeKt.poppinsTextStyle from a size and weight. The
 * no-argument constructor passes 127 so all seven come from that helper. Several getters return
 * the same field, so changing one style changes every alias reading it.
 */
package app.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class NordatroTextStyles {
    public final TextStyle title;
    public final TextStyle subTitle;
    public final TextStyle smallContent;
    public final TextStyle medContent;
    public final TextStyle bigContent;
    public final TextStyle button;
    public final TextStyle largeContent;

    /**
     * Private, so outside code goes through the mask constructor; with mask 0 that stores all
     * seven arguments as given.
     */
    private NordatroTextStyles(TextStyle title, TextStyle subTitle, TextStyle smallContent, TextStyle medContent, TextStyle bigContent, TextStyle button, TextStyle largeContent) {
        this.title = title;
        this.subTitle = subTitle;
        this.smallContent = smallContent;
        this.medContent = medContent;
        this.bigContent = bigContent;
        this.button = button;
        this.largeContent = largeContent;
    }

    /**
     * Bit n of i set picks the default style for argument n and ignores the argument; a clear bit
     * keeps the argument. For example, bit 0 (value 1) gives title at 22sp semi-bold.
     */
    public NordatroTextStyles(TextStyle title, TextStyle subTitle, TextStyle smallContent, TextStyle medContent, TextStyle bigContent, TextStyle button, TextStyle largeContent, int i) {
        // Defaults by bit: 2 subTitle 18 normal, 4 smallContent 12 light, 8 medContent 14 normal,
        // 16 bigContent 18 normal, 32 button 22 semi-bold, 64 largeContent 18 normal; so subTitle,
        // bigContent and largeContent default alike, as do title and button.
        this((i & 1) != 0 ? NordatroThemeKt.poppinsTextStyle(22, FontWeight.Companion.getSemiBold()) : title, (i & 2) != 0 ? NordatroThemeKt.poppinsTextStyle(18, FontWeight.Companion.getNormal()) : subTitle, (i & 4) != 0 ? NordatroThemeKt.poppinsTextStyle(12, FontWeight.Companion.getLight()) : smallContent, (i & 8) != 0 ? NordatroThemeKt.poppinsTextStyle(14, FontWeight.Companion.getNormal()) : medContent, (i & 16) != 0 ? NordatroThemeKt.poppinsTextStyle(18, FontWeight.Companion.getNormal()) : bigContent, (i & 32) != 0 ? NordatroThemeKt.poppinsTextStyle(22, FontWeight.Companion.getSemiBold()) : button, (i & 64) != 0 ? NordatroThemeKt.poppinsTextStyle(18, FontWeight.Companion.getNormal()) : largeContent);
    }

    public final TextStyle getBigContent() {
        return this.bigContent;
    }

    public final TextStyle getButton() {
        return this.button;
    }

    public final TextStyle getLargeContent() {
        return this.largeContent;
    }

    public final TextStyle getMedContent() {
        return this.medContent;
    }

    public final TextStyle getSmallContent() {
        return this.smallContent;
    }

    // Other names the screens read these styles under.

    public final TextStyle getBody() {
        // getBody through getLinkButton are seven aliases of medContent, so body, input and
        // link-button text share one style.
        return this.medContent;
    }

    public final TextStyle getBodyStyle() {
        return this.medContent;
    }

    public final TextStyle getMediumText() {
        return this.medContent;
    }

    public final TextStyle getTextMedium() {
        return this.medContent;
    }

    public final TextStyle getInputTextStyle() {
        return this.medContent;
    }

    public final TextStyle getFieldTextStyle() {
        return this.medContent;
    }

    public final TextStyle getLinkButton() {
        return this.medContent;
    }

    /**
     * Five getters return smallContent; caption() lacks the get prefix, so Kotlin code calls it as
     * a function, not a property.
     */
    public final TextStyle getCaption() {
        return this.smallContent;
    }

    public final TextStyle caption() {
        return this.smallContent;
    }

    public final TextStyle getLabelContent() {
        return this.smallContent;
    }

    public final TextStyle getLabelStyle() {
        return this.smallContent;
    }

    public final TextStyle getLinkText() {
        return this.smallContent;
    }

    /**
     * title has no plain getTitle; it is read as getHeadline, getTitleStyle or the public field.
     */
    public final TextStyle getHeadline() {
        return this.title;
    }

    public final TextStyle getTitleStyle() {
        return this.title;
    }

    /**
     * getJostSemibold and getJostSemiboldAccent both return subTitle, so the two cannot differ.
     */
    public final TextStyle getJostSemibold() {
        return this.subTitle;
    }

    public final TextStyle getJostSemiboldAccent() {
        return this.subTitle;
    }

    /**
     * All four button getters share the one button field.
     */
    public final TextStyle getPrimaryButton() {
        return this.button;
    }

    public final TextStyle getSecondaryButton() {
        return this.button;
    }

    public final TextStyle getButtonText() {
        return this.button;
    }

    public final TextStyle getAccentButtonText() {
        return this.button;
    }

    /**
     * Compares with Objects.equals field by field in declaration order, returning false at the
     * first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NordatroTextStyles)) {
            return false;
        }
        NordatroTextStyles other = (NordatroTextStyles) obj;
        if (!Objects.equals(this.title, other.title)) {
            return false;
        }
        if (!Objects.equals(this.subTitle, other.subTitle)) {
            return false;
        }
        if (!Objects.equals(this.smallContent, other.smallContent)) {
            return false;
        }
        if (!Objects.equals(this.medContent, other.medContent)) {
            return false;
        }
        if (!Objects.equals(this.bigContent, other.bigContent)) {
            return false;
        }
        if (!Objects.equals(this.button, other.button)) {
            return false;
        }
        if (!Objects.equals(this.largeContent, other.largeContent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expands to ((title*31 + subTitle)*31 + smallContent)*31 and so on through largeContent;
        // with only two fields hashing 1 and 2 it would be 1*31 + 2 = 33.
        return this.largeContent.hashCode() + ((this.button.hashCode() + ((this.bigContent.hashCode() + ((this.medContent.hashCode() + ((this.smallContent.hashCode() + ((this.subTitle.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // String concatenation converts each TextStyle with toString, and a null field prints as
        // null.
        return "NordatroTextStyles(title=" + this.title + ", subTitle=" + this.subTitle + ", smallContent=" + this.smallContent + ", medContent=" + this.medContent + ", bigContent=" + this.bigContent + ", button=" + this.button + ", largeContent=" + this.largeContent + ")";
    }

    public NordatroTextStyles() {
        // 127 is binary 1111111, one bit per style, so every null argument is replaced.
        this(null, null, null, null, null, null, null, 127);
    }
}
