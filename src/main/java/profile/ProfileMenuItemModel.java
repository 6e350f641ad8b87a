/*
 * Value type for one profile menu entry: an icon resource, a label and a click action.
 * ProfileMenuItemsContent reads these fields to draw each row.
 */
package profile;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.Immutable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Immutable
public final class ProfileMenuItemModel {
    public final int iconId;
    public final String text;
    public final Function0<Unit> onClick;

    public ProfileMenuItemModel(@DrawableRes int iconId, String str, Function0<Unit> onClick) {
        this.iconId = iconId;
        this.text = str;
        this.onClick = onClick;
    }

    /**
     * Combines all three fields as (iconId*31 + text hash)*31 + onClick hash. For example, iconId
     * 2, text hash 5 and onClick hash 7 give 67*31+7 = 2084. text must be non-null here.
     */
    @Override
    public int hashCode() {
        int result = this.iconId * 31;
        int withText = (result + this.text.hashCode()) * 31;
        return this.onClick.hashCode() + withText;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProfileMenuItemModel)) {
            return false;
        }
        if (this.iconId != ((ProfileMenuItemModel) object).iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((ProfileMenuItemModel) object).text)) {
            return false;
        }
        // onClick is compared with its own equals, so two entries with the same icon and text but
        // separate function objects can be unequal.
        if (!Intrinsics.areEqual(this.onClick, ((ProfileMenuItemModel) object).onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ProfileMenuItemModel(iconId=" + this.iconId + ", text=" + this.text + ", onClick=" + this.onClick + ')';
    }
}
