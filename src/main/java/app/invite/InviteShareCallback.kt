/*
 * Adapts the invite screen's share method to a (String) -> Unit, the shape
 * InviteViewModel.createInviteCode takes for its onSuccess.
 */
package app.invite

import com.nordatro.nordatro.presentation.main.profile.invite.InviteFragment

/**
 * Shares the invite code that was created or found, through the invite screen's chooser.
 */
class InviteShareCallback(private val fragment: InviteFragment) : (String) -> Unit {

    override fun invoke(code: String) {
        fragment.shareInviteCode(code)
    }
}
