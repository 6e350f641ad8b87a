/*
 * Passes the invite code, company code and user uid to the invite-code use case, then hands the
 * result's first and second values, company and user, to onSuccess, or any failure to onError.
 */
package app.invite

import com.nordatro.domain.common.entities.model.Company
import com.nordatro.domain.user.entities.NordatroUser

suspend fun InviteViewModel.useInviteCodeCoroutine(
    inviteCode: String,
    companyCode: String,
    userUid: String,
    onSuccess: (Company?, NordatroUser?) -> Unit,
    onError: (error: Throwable) -> Unit
) {

    useInviteCode.value.execute(inviteCode, companyCode, userUid).onSuccess {
        val company = it.first
        val user = it.second
        onSuccess(company, user)
    }
        .onFailure {
            onError(it)
        }
}
