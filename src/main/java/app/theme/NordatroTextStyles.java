package app.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Objects;

/**
 * Text styles for the theme; all use poppinsFontFamily and differ in size and weight.
 */
@StabilityInferred(parameters = 0)
public final class NordatroTextStyles {
    public final TextStyle title;
    public final TextStyle subTitle;
    public final TextStyle smallContent;
    public final TextStyle medContent;
    public final TextStyle bigContent;
    public final TextStyle button;
    public final TextStyle largeContent;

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
     * gives null. For example, bit 1 gives title at 22sp semi-bold.
     */
    public NordatroTextStyles(TextStyle title, TextStyle subTitle, TextStyle smallContent, TextStyle medContent, TextStyle bigContent, TextStyle button, TextStyle largeContent, int i) {
        // 262105 is the mask passed to TextStyle for its own defaulted parameters; keep it if the
        // argument list stays the same.
        this((i & 1) != 0 ? new TextStyle(0L, TextUnitKt.getSp(22), FontWeight.Companion.getSemiBold(), null, null, NordatroThemeKt.poppinsFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105, null) : null, (i & 2) != 0 ? new TextStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getNormal(), null, null, NordatroThemeKt.poppinsFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105, null) : null, (i & 4) != 0 ? new TextStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getLight(), null, null, NordatroThemeKt.poppinsFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105, null) : null, (i & 8) != 0 ? new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), null, null, NordatroThemeKt.poppinsFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105, null) : null, (i & 16) != 0 ? new TextStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getNormal(), null, null, NordatroThemeKt.poppinsFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105, null) : null, (i & 32) != 0 ? new TextStyle(0L, TextUnitKt.getSp(22), FontWeight.Companion.getSemiBold(), null, null, NordatroThemeKt.poppinsFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105, null) : null, (i & 64) != 0 ? new TextStyle(0L, TextUnitKt.getSp(26), FontWeight.Companion.getNormal(), null, null, NordatroThemeKt.poppinsFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105, null) : null);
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
        // Throws NullPointerException when any style is null, which happens for any default-mask
        // bit left clear.
        return this.largeContent.hashCode() + ((this.button.hashCode() + ((this.bigContent.hashCode() + ((this.medContent.hashCode() + ((this.smallContent.hashCode() + ((this.subTitle.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "NordatroTextStyles(title=" + this.title + ", subTitle=" + this.subTitle + ", smallContent=" + this.smallContent + ", medContent=" + this.medContent + ", bigContent=" + this.bigContent + ", button=" + this.button + ", largeContent=" + this.largeContent + ")";
    }

    public NordatroTextStyles() {
        // 127 sets all seven bits, so every style is a default.
        this(null, null, null, null, null, null, null, 127);
    }
}
