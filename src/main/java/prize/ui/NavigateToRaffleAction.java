package prize.ui;

import androidx.navigation.NavController;

import com.nordatro.nordatro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToRaffleAction extends Lambda implements Function1 {
    public final PrizesViewModel viewModel;
    public final NavController navController;

    public NavigateToRaffleAction(PrizesViewModel prizesViewModel, NavController navController) {
        super(1);
        this.viewModel = prizesViewModel;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object p1) {
        PrizeListItem event = (PrizeListItem) p1;
        Intrinsics.checkNotNullParameter(event, "it");
        // Only the raffle list gets this action, and its clickable rows are raffle rows. The
        // raffle is stored before navigating so the detail screen can read it.
        this.viewModel.selectedRaffle.setValue(((PrizeListItem.RaffleItem) event).raffle);
        this.navController.navigate(R.id.action_prizeFragment_to_raffleDetailFragment);
        return Unit.INSTANCE;
    }
}
