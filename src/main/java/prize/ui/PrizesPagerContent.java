/*
 * Renders one page of a horizontal pager: the page index picks a category, and that category's
 * filter chooses the content. A "prizes" filter lists the prizes with PrizeItemClickAction,
 * "raffles" lists the current raffles with NavigateToRaffleAction, and any other filter leaves the
 * page empty.
 */
package prize.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.google.accompanist.pager.PagerScope;
import com.nordatro.domain.prize.entities.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrizesPagerContent extends Lambda implements Function4 {
    public final List<Category> categories;

    public final List<PrizeListItem> prizes;

    public final PrizesViewModel viewModel;

    public final NavController navController;

    public final State<List<PrizeListItem>> raffles;

    public PrizesPagerContent(List<Category> categories, List<PrizeListItem> prizes, PrizesViewModel viewModel, NavController navController, State<? extends List<? extends PrizeListItem>> raffles) {
        super(4);
        this.categories = categories;
        this.prizes = prizes;
        this.viewModel = viewModel;
        this.navController = navController;
        this.raffles = (State<List<PrizeListItem>>) raffles;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        PagerScope $this$HorizontalPager = (PagerScope) p1;
        int index = ((Number) p2).intValue();
        Composer $composer = (Composer) p3;
        int $changed = ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
        // If the caller has not supplied the index's change bits, they are computed from
        // composer.changed(index). For example, a $changed of 128 with an unchanged index becomes
        // 144, and 144 & 721 = 144, so the page may be skipped; a changed index gives 160, which
        // masks to 128, so the page recomposes.
        if (((($changed & 0x70) == 0 ? $changed | ($composer.changed(index) ? 32 : 16) : $changed) & 721) == 144 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // categories needs an entry for every page index, or get throws
            // IndexOutOfBoundsException.
            String filter = categories.get(index).getFilter();

            if (Intrinsics.areEqual(filter, "prizes")) {
                $composer.startReplaceableGroup(693126169);
                PrizeListKt.PrizeList(prizes, new PrizeItemClickAction(viewModel, navController), $composer, (8 & 14));
            } else if (Intrinsics.areEqual(filter, "raffles")) {
                $composer.startReplaceableGroup(693126690);
                // Reading raffles.getValue() during composition ties this page to the raffles
                // state, so the page redraws when that list changes.
                PrizeListKt.PrizeList(raffles.getValue(), new NavigateToRaffleAction(viewModel, navController), $composer, (8 & 14));
            } else {
                // An empty group is still started, so the endReplaceableGroup below stays balanced
                // on every branch.
                $composer.startReplaceableGroup(693127130);
            }
            $composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
