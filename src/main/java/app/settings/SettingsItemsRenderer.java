/*
 * Renders one entry of a lazy list, picking the ProfileMenuItemModel at the given position and
 * drawing it through ProfileMenuItem with the model's icon, text and click callback. Change flags
 * for the scope, the index and the item decide whether the composer may skip the entry.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import profile.ProfileContentKt;
import profile.ProfileMenuItemModel;

public final class SettingsItemsRenderer extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<ProfileMenuItemModel> $items;

    public SettingsItemsRenderer(final List<ProfileMenuItemModel> $items) {
        super(4);
        this.$items = $items;
    }

    @Override
    public Unit invoke(final LazyItemScope $this$items, final Integer index, final Composer composer, final Integer changedFlags) {
        final int position = index;
        final int flags = changedFlags;
        // Compose change flags for the scope and the index
        int dirty;
        if ((flags & 0xe) == 0) {
            dirty = (composer.changed($this$items) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x70) == 0) {
            dirty |= composer.changed(position) ? 32 : 16;
        }
        // Example: flags 0 with an unchanged scope and index gives dirty 2|16 = 18, and 18 & 0x2db
        // = 18, which is not 146, so the entry is drawn.
        if ((dirty & 0x2db) != 146 || !composer.getSkipping()) {
            final ProfileMenuItemModel item = this.$items.get(position);
            final int itemDirty = dirty & 0xe;
            // itemDirty keeps only bits 0xe, so the 0x70 test passes and adds 32 or 16 for the
            // item. Masking with 0x2d1 then yields 16 or 32, not 144, and the item is drawn.
            if ((((itemDirty & 0x70) == 0 ? itemDirty | (composer.changed(item) ? 32 : 16) : itemDirty) & 0x2d1) != 144
                    || !composer.getSkipping()) {
                ProfileContentKt.ProfileMenuItem(item.iconId, item.text, null, item.onClick, composer, 0, 4);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
