/*
 * Decides whether the user can redeem the current prize and starts the request when they can. It
 * compares the user's golden steps with the prize's goal. When the goal is met, it sets the
 * redeeming flag and launches a TakePrizeForUserContinuation in the view model's scope with two
 * callbacks; otherwise it fills the error message and opens the insufficient-steps dialog at once.
 * Every outcome is written to the Compose states captured at construction, which the callbacks
 * also write later.
 */
package prize.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.nordatro.domain.prize.entities.Prize;
import com.nordatro.domain.user.entities.NordatroUser;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GoldenStepCheckAction extends Lambda implements Function0 {
    public final NordatroUser user;

    public final PrizesViewModel viewModel;

    public final MutableState<Prize> prizeState;

    public final MutableState<Boolean> isRedeeming;

    public final MutableState<Boolean> showErrorDialog;

    public final MutableState<String> errorMessage;

    public final MutableState<Boolean> showInsufficientDialog;

    public final MutableState<String> couponCode;

    public final MutableState<Boolean> showCouponDialog;

    public GoldenStepCheckAction(NordatroUser user, PrizesViewModel viewModel, MutableState<Prize> prizeState, MutableState<Boolean> isRedeeming, MutableState<Boolean> showErrorDialog, MutableState<String> errorMessage, MutableState<Boolean> showInsufficientDialog, MutableState<String> couponCode, MutableState<Boolean> showCouponDialog) {
        super(0);
        this.user = user;
        this.viewModel = viewModel;
        this.prizeState = prizeState;
        this.isRedeeming = isRedeeming;
        this.showErrorDialog = showErrorDialog;
        this.errorMessage = errorMessage;
        this.showInsufficientDialog = showInsufficientDialog;
        this.couponCode = couponCode;
        this.showCouponDialog = showCouponDialog;
    }

    @Override
    public Object invoke() {
        NordatroUser user = this.user;
        PrizesViewModel viewModel = this.viewModel;
        State prizeState = this.prizeState;
        MutableState isRedeeming = this.isRedeeming;
        MutableState showErrorDialog = this.showErrorDialog;
        MutableState errorMessage = this.errorMessage;
        MutableState showInsufficientDialog = this.showInsufficientDialog;
        MutableState couponCode = this.couponCode;
        MutableState showCouponDialog = this.showCouponDialog;
        // Both user and the prize value must be present; a null user or a null prizeState value
        // throws here before any state changes.
        Intrinsics.checkNotNull(user);
        int goldenSteps = user.getGoldenSteps();
        Prize prize = (Prize) prizeState.getValue();
        Intrinsics.checkNotNull(prize);
        // Reaching the goal exactly counts as enough: 100 steps with a goal of 100 start a
        // request, while 99 steps show the insufficient dialog.
        if (goldenSteps >= prize.getGoldenStepGoal()) {
            isRedeeming.setValue(true);
            showErrorDialog.setValue(false);
            String uid = user.getUid();
            String docId = user.getDocId();
            // Failures reuse CouponCodeCallback, so the error text lands in errorMessage,
            // redeeming stops and the insufficient-steps dialog opens; on success, the coupon code
            // is stored and the coupon dialog opens.
            CouponCodeCallback onError = new CouponCodeCallback(errorMessage, isRedeeming, showInsufficientDialog);
            CouponReceivedCallback onSuccess = new CouponReceivedCallback(couponCode, isRedeeming, showCouponDialog);
            Objects.requireNonNull(viewModel);
            // uid and docId are checked before launching, so a missing identifier fails
            // synchronously rather than inside the coroutine.
            Intrinsics.checkNotNullParameter(uid, "uid");
            Intrinsics.checkNotNullParameter(docId, "userDocId");
            // Launches the prize request in the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TakePrizeForUserContinuation(viewModel, docId, uid, onSuccess, onError, null));
        } else {
            // No request is made on this path, and isRedeeming is forced to false whatever its
            // previous value.
            errorMessage.setValue("Altın Adımınız Yeterli Değil!");
            isRedeeming.setValue(false);
            showInsufficientDialog.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
