/*
 * Click handler for a prize list row: it logs the prize's brand through the analytics tracker held
 * by the view model, stores the prize as the view model's selected prize and navigates from the
 * prize screen to the prize detail screen.
 */
package prize.ui;

import androidx.navigation.NavController;

import app.domain.AnalyticsTracker;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrizeItemClickAction extends Lambda implements Function1 {
    public final NavController navController;
    public final PrizesViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PrizeListItem) obj, "it");
        PrizesViewModel prizesViewModel = viewModel;
        // Only the prize list gets this handler, and its clickable rows are prize rows.
        String brand = ((PrizeListItem.PrizeItem) obj).prize.getBrand();
        Objects.requireNonNull(prizesViewModel);
        Intrinsics.checkNotNullParameter(brand, "brand");
        ((AnalyticsTracker) prizesViewModel.configRepository.getValue()).logSelectPrize(brand);
        // The prize is stored before the navigation call so the shared view model already holds it
        // for the detail destination; any other item type fails the cast with ClassCastException.
        viewModel.selectedPrize.setValue(((PrizeListItem.PrizeItem) obj).prize);
        navController.navigate(com.nordatro.nordatro.R.id.action_prizeFragment_to_prizeDetailFragment);
        return Unit.INSTANCE;
    }

    public PrizeItemClickAction(PrizesViewModel prizesViewModel, NavController navController2) {
        super(1);
        viewModel = prizesViewModel;
        navController = navController2;
    }

}
