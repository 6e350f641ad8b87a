/*
 * Starts sharing the current user's invite code from the invite screen. With no user loaded it
 * does nothing. With an empty code it launches CreateInviteCodeCoroutine in the InviteViewModel's
 * scope, with a callback bound to the fragment. Otherwise it shares the existing code at once.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.nordatro.domain.user.entities.NordatroUser;

import java.util.Objects;

import app.invite.CreateInviteCodeCoroutine;
import app.invite.InviteShareCallback;
import app.invite.InviteViewModel;
import app.main.coroutines.MainSharedViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ShareInviteCodeAction extends Lambda implements Function0 {
    public final InviteFragment fragment;

    public ShareInviteCodeAction(InviteFragment inviteFragment) {
        super(0);
        this.fragment = inviteFragment;
    }

    @Override
    public final Object invoke() {
        // Reads the LiveData's current value directly rather than observing it, so a user not yet
        // posted makes the action a no-op.
        NordatroUser value = ((MainSharedViewModel) this.fragment.userViewModel.getValue()).nordatroUserLiveData.getValue();
        if (value != null) {
            if (value.getInviteCode().length() == 0) {
                InviteViewModel inviteViewModel = (InviteViewModel) this.fragment.inviteViewModel.getValue();
                InviteShareCallback inviteShareCallback = new InviteShareCallback(this.fragment);
                Objects.requireNonNull(inviteViewModel);
                // Running in viewModelScope ties the coroutine to the InviteViewModel, so it is
                // cancelled when that view model is cleared, not when the view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(inviteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateInviteCodeCoroutine(inviteViewModel, inviteShareCallback, null));
            } else {
                this.fragment.shareInviteCode(value.getInviteCode());
            }
        }
        return Unit.INSTANCE;
    }
}
