/*
 * Wraps a registration call as a suspend function object, so Java code can hand it to a coroutine
 * launcher; invoke ignores its scope and simply runs register on the stored form.
 */
package app.ui.register

import com.nordatro.domain.common.entities.model.RegistrationForm
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * RegisterViewModel.register as the coroutine block the Java submit action launches; the last
 * argument is the unused completion slot of that form.
 */
class RegisterUserCoroutine(
    private val viewModel: RegisterViewModel,
    private val form: RegistrationForm,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.register(form)
}
