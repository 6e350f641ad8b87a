/*
 * One-argument callback that ignores its argument and submits the commercial code through
 * CommercialCodeSubmitter.submitCommercialCode. It passes the captured user, view model and
 * activity along with the shared loading, email, selection and error states. It takes the same
 * submit path as LoginClickAction, so the keyboard action and the button do the same work.
 */
package app.presentation.commercialcode;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.nordatro.domain.commercial.entities.CommercialEntity;
import com.nordatro.domain.user.entities.NordatroUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.main.coroutines.CommercialViewModel;

public final class KeyboardDoneAction extends Lambda implements Function1 {
    public final NordatroUser $user;
    public final CommercialViewModel $viewModel;
    public final FragmentActivity $activity;
    public final MutableState<CommercialEntity> $selectedEntity$delegate;
    public final MutableState<Boolean> $showError$delegate;
    public final MutableState<Boolean> $loading$delegate;
    public final MutableState<String> $email$delegate;

    /**
     * Parameters come in a different order from the field declarations: loading, email, selected
     * entity, activity, then error flag. Callers must keep this order, because loading and the
     * error flag are both Boolean states and swapping them would still compile.
     */
    public KeyboardDoneAction(NordatroUser nordatroUser, CommercialViewModel commercialViewModel,
                              MutableState<Boolean> mutableState, MutableState<String> mutableState2,
                              MutableState<CommercialEntity> mutableState3,
                              FragmentActivity fragmentActivity, MutableState<Boolean> mutableState4) {
        super(1);
        this.$user = nordatroUser;
        this.$viewModel = commercialViewModel;
        this.$loading$delegate = mutableState;
        this.$email$delegate = mutableState2;
        this.$selectedEntity$delegate = mutableState3;
        this.$activity = fragmentActivity;
        this.$showError$delegate = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        NordatroUser nordatroUser = this.$user;
        CommercialViewModel commercialViewModel = this.$viewModel;
        MutableState<Boolean> mutableState = this.$loading$delegate;
        MutableState<String> mutableState2 = this.$email$delegate;
        MutableState<CommercialEntity> mutableState3 = this.$selectedEntity$delegate;
        FragmentActivity fragmentActivity = this.$activity;
        MutableState<Boolean> mutableState4 = this.$showError$delegate;
        // Arguments go out in constructor order, which matches the submitter's parameter order.
        CommercialCodeSubmitter.submitCommercialCode(nordatroUser, commercialViewModel, mutableState, mutableState2,
                                                     mutableState3, fragmentActivity, mutableState4);
        return Unit.INSTANCE;
    }
}
