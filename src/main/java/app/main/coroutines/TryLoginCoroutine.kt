/*
 * Runs the login use case once and gives onResult exactly one Boolean: the use case's value on
 * success, or false on any failure.
 */
package app.main.coroutines

import com.nordatro.domain.user.entities.NordatroUser

class TryLoginCoroutine(
    private val viewModel: CommercialViewModel,
    private val email: String,
    private val password: String,
    private val user: NordatroUser,
    private val onResult: (Boolean) -> Unit
) {
   suspend fun run() {
       val logged = viewModel.loginService.execute(email, password, user)
       logged.onSuccess {
           onResult(it)
       }
       logged.onFailure {
           onResult(false)
       }
    }
}
