/*
 * Composable content for one row of a lazy list. It takes the string at the row's index, remembers
 * an ItemClickAction bound to the click handler and that index, and shows a TextButton whose label
 * ItemTextContent draws. The changed bitmask records, per argument, whether the composer already
 * knows it is the same or different. When every tracked argument is the same and the composer is
 * skipping, the row is not recomposed.
 */
package app.compose.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemsContent extends Lambda implements Function4 {
    public final List items;
    public final Function1 onItemClick;

    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        this.invoke((LazyItemScope)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Bits in 14 describe the scope; when they are unknown the composer is asked, and 4 marks
        // the scope different while 2 marks it same.
        if (($changed & 14) == 0) {
            $changed |= $composer.changed($this$items) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $changed |= $composer.changed(index) ? 32 : 16;
        }

        // Skip when nothing changed and the composer allows skipping
        if (($changed & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Object value = this.items.get(index);
            int itemChanged = $changed & 112 | $changed & 14;
            final String item = (String)value;
            int itemDirty = itemChanged;
            if ((itemChanged & 112) == 0) {
                itemDirty = itemChanged | ($composer.changed(index) ? 32 : 16);
            }

            // itemChanged holds only the 14 and 112 bits, so this test always passes and the
            // composer is always asked about the item: 256 for different, 128 for same.
            if ((itemChanged & 896) == 0) {
                itemDirty |= $composer.changed(item) ? 256 : 128;
            }

            // 1168 is 16 plus 128 plus 1024, so the index slot, the item slot and the 1024 slot
            // must all read same before the row is skipped.
            if ((itemDirty & 5841) == 1168 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                Integer boxedIndex = index;
                $composer.startReplaceableGroup(511388516);
                boolean invalid = $composer.changed(onItemClick) | $composer.changed(boxedIndex);
                Object remembered = $composer.rememberedValue();
                // The stored action is reused only when neither the handler nor the boxed index
                // changed and a value already exists; otherwise a new ItemClickAction replaces it.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ItemClickAction(onItemClick, index);
                    $composer.updateRememberedValue(remembered);
                }

                $composer.endReplaceableGroup();
                ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null,
                        (Function3)ComposableLambdaKt.composableLambda($composer, -272800546, true, new ItemTextContent(item, itemDirty)),
                        $composer, 805306368, 510);
            }

        }
    }

    public ListItemsContent(List items, Function1 onItemClick, int changed) {
        super(4);
        this.items = items;
        this.onItemClick = onItemClick;
    }
}
