/*
 * Composable body for one row of the profile menu list. It records whether the item scope and
 * index changed, skips the group when the composer allows, and otherwise draws
 * ProfileContentKt.ProfileMenuItem with the item's icon, text and click action.
 */
package profile;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileMenuItemsContent extends Lambda implements Function4 {
    public final List items;

    public ProfileMenuItemsContent(List items) {
        super(4);
        this.items = items;
    }

    @Override
    public Object invoke(Object receiver, Object index, Object composer, Object flags) {
        LazyItemScope scope = (LazyItemScope) receiver;
        int position = ((Number) index).intValue();
        Composer currentComposer = (Composer) composer;
        int changed = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // Each argument has a bit slot: 14 for the scope and 112 for the index. An empty slot is
        // filled with 4 or 32 when the composer reports a change, and with 2 or 16 when it does
        // not.
        if ((changed & 14) == 0) {
            changed |= currentComposer.changed(scope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= currentComposer.changed(position) ? 32 : 16;
        }
        // recompose only when the scope, the index or the item changed
        if (((changed & 731) != 146) || !currentComposer.getSkipping()) {
            ProfileMenuItemModel item = (ProfileMenuItemModel) this.items.get(position);
            // Only the scope slot is kept, so the item slot test below always finds it empty and
            // always asks the composer whether the item changed.
            int itemChanged = changed & 14;
            if ((((itemChanged & 112) == 0 ? itemChanged | (currentComposer.changed(item) ? 32 : 16) : itemChanged) & 721) != 144
                    || !currentComposer.getSkipping()) {
                ProfileContentKt.ProfileMenuItem(item.iconId, item.text, null, item.onClick, currentComposer, 0, 4);
            } else {
                currentComposer.skipToGroupEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
