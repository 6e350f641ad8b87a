/*
 * Dropdown selection callback. Given an index, it copies that entry of the item list into the
 * selected-item state, then passes the expanded state and false to
 * EditProfileFormContent.setGenderMenuVisible.
 */
package app.compose.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectHandler extends Lambda implements Function1 {
    public final List<String> items;
    public final MutableState<String> selectedItem;
    public final MutableState<Boolean> expanded;

    public Object invoke(Object value) {
        this.invoke(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        // The index must lie within items; otherwise List.get throws IndexOutOfBoundsException and
        // neither state is updated.
        this.selectedItem.setValue(this.items.get(it));
        EditProfileFormContent.setGenderMenuVisible(this.expanded, false);
    }

    public ItemSelectHandler(List<String> items, MutableState<String> selectedItem, MutableState<Boolean> expanded) {
        super(1);
        this.items = items;
        this.selectedItem = selectedItem;
        this.expanded = expanded;
    }
}
