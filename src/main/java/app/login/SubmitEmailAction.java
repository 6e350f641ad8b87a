/*
 * Click action for sending a password-reset mail. It validates the entered email and, when the
 * address is valid, launches the reset request in the view model's coroutine scope. The loading
 * state also acts as a re-entry guard, the message state carries feedback, and
 * EmailCheckResultHandler later writes the outcome and clears loading.
 */
package app.login;

import androidx.compose.runtime.MutableState;
import androidx.core.util.PatternsCompat;
import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitEmailAction extends Lambda implements Function0
{
    public final MutableState<String> $message$delegate;
    public final MutableState<Boolean> $showRLoading$delegate;
    public final MutableState<String> $updateEmail$delegate;
    public final LoginViewModel $viewModel;

    @Override
    public final Object invoke() {
        // While a request is in flight the loading flag is true, so repeated clicks return without
        // starting another request.
        if (!((Boolean)this.$showRLoading$delegate.getValue()).booleanValue()) {
            // The flag is set before validation, so the guard holds for the whole attempt,
            // including the validation step.
            this.$showRLoading$delegate.setValue(true);
            // Validation uses the platform email pattern; a string with no @, such as abc, fails
            // here.
            if (!PatternsCompat.EMAIL_ADDRESS.matcher((CharSequence)this.$updateEmail$delegate.getValue()).matches()) {
                this.$message$delegate.setValue("Email hatalı, doğru yazdığınızdan emin olunuz!");
                // Loading is cleared here because no request follows, which lets the user correct
                // the address and try again.
                this.$showRLoading$delegate.setValue(false);
            } else {
                LoginViewModel viewModel = this.$viewModel;
                String email = (String)this.$updateEmail$delegate.getValue();
                // The handler receives the same message and loading states, so the coroutine's
                // result updates the same UI fields that this action uses.
                EmailCheckResultHandler resultHandler = new EmailCheckResultHandler(this.$message$delegate, this.$showRLoading$delegate);
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(email, "email");
                // Runs the request in the view model's scope; the handler reports the outcome
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendResetMailCoroutine(email, resultHandler, null));
            }
        }
        return Unit.INSTANCE;
    }

    public SubmitEmailAction(LoginViewModel viewModel, MutableState<Boolean> showLoading, MutableState<String> updateEmail, MutableState<String> message) {
        super(0);
        this.$viewModel = viewModel;
        this.$showRLoading$delegate = showLoading;
        this.$updateEmail$delegate = updateEmail;
        this.$message$delegate = message;
    }
}
