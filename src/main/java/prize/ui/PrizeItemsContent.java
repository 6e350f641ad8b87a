/*
 * Called by the lazy list for each index with the item scope, index, composer and change flags; it
 * looks up items[index] and picks a branch by the item's runtime type. Prize and raffle rows both
 * go through PrizesRecyclerComposeView.productImage with a remembered click callback that wraps
 * onItemClick, while ad rows render themselves.
 */
package prize.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Item content for a lazy list of prize entries: renders ad, prize or raffle rows by index,
 * each with a click callback remembered per item.
 */
public final class PrizeItemsContent extends Lambda implements Function4 {
    public final List<PrizeListItem> items;
    public final Function1<PrizeListItem, Unit> onItemClick;

    @Override
    public Object invoke(Object lazyItemScope, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) lazyItemScope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // Recompose unless the index is unchanged and the composer may skip
        if ((((changed & 112) == 0 ? (composer.changed(index) ? 32 : 16) | changed : changed) & 721) != 144 || !composer.getSkipping()) {
            PrizeListItem prizeListItem = (PrizeListItem) items.get(index);
            if (prizeListItem instanceof PrizeListItem.AdItem) {
                // Each branch opens a replaceable group with its own key and the single
                // endReplaceableGroup after the chain closes it, so an index that switches item
                // type replaces the old row instead of reusing its slots.
                composer.startReplaceableGroup(1139994920);
                ((PrizeListItem.AdItem) prizeListItem).nativeAdItem.render(composer, 0);
            } else if (prizeListItem instanceof PrizeListItem.PrizeItem) {
                composer.startReplaceableGroup(1139994978);
                Function1<PrizeListItem, Unit> onItemClick = this.onItemClick;
                composer.startReplaceableGroup(511388516);
                boolean keysChanged = composer.changed(onItemClick) | composer.changed(prizeListItem);
                Object onClick = composer.rememberedValue();
                // The callback is rebuilt only when onItemClick or the item changes, or when the
                // slot is still empty on first composition; otherwise the remembered instance is
                // passed again, so productImage keeps receiving the same object.
                if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new PrizeItemClickLambda(onItemClick, prizeListItem);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup();
                // Out-of-stock prizes (stock 0 or less) show a goal of 0 instead of their golden
                // step goal.
                PrizesRecyclerComposeView.productImage(((PrizeListItem.PrizeItem) prizeListItem).prize.getProductImage(), ((PrizeListItem.PrizeItem) prizeListItem).prize.getPrizeStockNumber() > 0 ? ((PrizeListItem.PrizeItem) prizeListItem).prize.getGoldenStepGoal() : 0, false, (Function0) onClick, composer, 0, 4);
            } else if (prizeListItem instanceof PrizeListItem.RaffleItem) {
                composer.startReplaceableGroup(1139995253);
                Function1<PrizeListItem, Unit> onItemClick = this.onItemClick;
                composer.startReplaceableGroup(511388516);
                boolean keysChanged = composer.changed(onItemClick) | composer.changed(prizeListItem);
                Object onClick = composer.rememberedValue();
                if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                    // Raffle rows build a BrandClickLambda instead of a PrizeItemClickLambda,
                    // under the same remember keys as the prize branch.
                    onClick = new BrandClickLambda(onItemClick, prizeListItem);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup();
                PrizesRecyclerComposeView.productImage(((PrizeListItem.RaffleItem) prizeListItem).raffle.getImage(), ((PrizeListItem.RaffleItem) prizeListItem).raffle.getGoldenStepGoal(), false, (Function0) onClick, composer, 384, 0);
            } else {
                // Unknown item types still open a group so the shared endReplaceableGroup below
                // stays balanced, and they draw nothing.
                composer.startReplaceableGroup(1139995490);
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public PrizeItemsContent(List<? extends PrizeListItem> list, Function1<? super PrizeListItem, Unit> function1, int i) {
        super(4);
        this.items = (List<PrizeListItem>) list;
        this.onItemClick = (Function1<PrizeListItem, Unit>) function1;
    }

}
