/*
 * Click handler for entering a raffle. It compares the user's golden steps with the goal of the
 * raffle held in state: with enough steps and no earlier claim it marks the view model as taking a
 * prize and launches RaffleClaimCoroutine in the view model scope, handing it a
 * MessageResultHandler that later reports the outcome through the message, error flag and loading
 * states. With too few steps it shows a fixed message and raises the error flag at once.
 */
package prize.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.nordatro.domain.prize.entities.Raffle;
import com.nordatro.domain.user.entities.NordatroUser;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RaffleEntryAction extends Lambda implements Function0 {
    public final boolean alreadyClaimed;
    public final NordatroUser user;
    public final PrizesViewModel viewModel;
    public final MutableState<String> message;
    public final MutableState<Boolean> errorFlag;
    public final MutableState<Raffle> raffle;
    public final MutableState<Boolean> isLoading;

    @Override
    public Object invoke() {
        int userSteps = user.getGoldenSteps();
        Raffle currentRaffle = RaffleDetailContentKt.readRaffle(raffle);
        Integer raffleGoal;
        if (currentRaffle == null) {
            raffleGoal = null;
        } else {
            raffleGoal = currentRaffle.getGoldenStepGoal();
        }
        // A missing raffle leaves raffleGoal null, and checkNotNull then throws before any state
        // changes.
        Intrinsics.checkNotNull(raffleGoal);
        // The comparison is inclusive: 500 steps against a goal of 500 qualifies, 499 does not.
        // With enough steps but alreadyClaimed set, the handler changes nothing.
        if (userSteps >= raffleGoal.intValue()) {
            if (!alreadyClaimed) {
                // takingPrize is set before the launch, and MessageResultHandler clears it when
                // the claim reports back.
                viewModel.setTakingPrize(true);
                PrizesViewModel prizesViewModel = viewModel;
                String docId = user.getDocId();
                MessageResultHandler resultHandler = new MessageResultHandler(message, viewModel, errorFlag, isLoading);
                Objects.requireNonNull(prizesViewModel);
                Intrinsics.checkNotNullParameter(docId, "userDocId");
                BuildersKt.launch(ViewModelKt.getViewModelScope(prizesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RaffleClaimCoroutine(prizesViewModel, docId, resultHandler, null));
            }
        } else {
            message.setValue("Altın Adımınız Yeterli Değil!");
            errorFlag.setValue(true);
        }
        return Unit.INSTANCE;
    }

    public RaffleEntryAction(NordatroUser nordatroUser, boolean claimed, PrizesViewModel prizesViewModel, MutableState<String> messageRef, MutableState<Boolean> flagRef, MutableState<Raffle> raffleState, MutableState<Boolean> loadingState) {
        super(0);
        user = nordatroUser;
        alreadyClaimed = claimed;
        viewModel = prizesViewModel;
        message = messageRef;
        errorFlag = flagRef;
        raffle = raffleState;
        isLoading = loadingState;
    }

}
