/*
 * A submit handler that, when invoked, reads the current first name, last name, email, password
 * and terms states, builds a RegistrationForm from them and starts RegisterUserCoroutine on the
 * view model's scope with that form. invoke does not wait for the coroutine and returns right
 * after the launch.
 */
package app.ui.register;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.nordatro.domain.common.entities.model.RegistrationForm;

import java.util.Date;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitRegistrationAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<String> $emailState;
    public final MutableState<String> $firstNameState;
    public final MutableState<String> $lastNameState;
    public final MutableState<String> $passwordState;
    public final MutableState<Boolean> $termsState;
    public final RegisterViewModel $viewModel;

    public SubmitRegistrationAction(RegisterViewModel $receiver, MutableState<String> $firstNameState2, MutableState<String> $lastNameState2, MutableState<String> $emailState2, MutableState<String> $passwordState2, MutableState<Boolean> $termsState2) {
        super(0);
        this.$viewModel = $receiver;
        this.$firstNameState = $firstNameState2;
        this.$lastNameState = $lastNameState2;
        this.$emailState = $emailState2;
        this.$passwordState = $passwordState2;
        this.$termsState = $termsState2;
    }

    public final Unit invoke() {
        // The states are read at click time, not when the action was created, so the form holds
        // the latest values the user entered.
        RegisterViewModel $this$registerUser_u24lambda_u245 = this.$viewModel;
        // The third field is an empty string and the fourth is the current time, the form's
        // default birthday.
        RegistrationForm newUserForm = new RegistrationForm(this.$firstNameState.getValue(), this.$lastNameState.getValue(), "", new Date(), this.$emailState.getValue(), this.$passwordState.getValue(), this.$termsState.getValue().booleanValue());

        // Fails with NullPointerException before anything is launched if no view model was
        // captured.
        Objects.requireNonNull($this$registerUser_u24lambda_u245);
        // Launched in the view model's scope, so the work is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope($this$registerUser_u24lambda_u245), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterUserCoroutine($this$registerUser_u24lambda_u245, newUserForm, null));
        return Unit.INSTANCE;
    }
}
