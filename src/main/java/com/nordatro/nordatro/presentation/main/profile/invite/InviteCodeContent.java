/*
 * Draws the screen for using an invite code. Each composition observes the user LiveData of the
 * fragment's activity-scoped MainSharedViewModel. Once a user is known, it passes that user to
 * UseInviteCodeContent with the fragment-scoped InviteViewModel and an up-navigation action.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import com.nordatro.domain.user.entities.NordatroUser;

import app.invite.InviteViewModel;
import app.invite.UseInviteCodeKt;
import app.main.coroutines.MainSharedViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class InviteCodeContent extends Lambda implements Function2 {
    public final InviteCodeFragment fragment;
    /**
     * Kept so the up action can find the NavController from it; it has to be the view attached
     * inside the navigation host.
     */
    public final ComposeView view;

    public InviteCodeContent(InviteCodeFragment inviteCodeFragment, ComposeView composeView) {
        super(2);
        this.fragment = inviteCodeFragment;
        this.view = composeView;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        if ((i & 11) != 2 || !composer.getSkipping()) {
            NordatroUser value = (NordatroUser) LiveDataAdapterKt.observeAsState(((MainSharedViewModel) this.fragment.userViewModel.getValue()).nordatroUserLiveData, composer, 8).getValue();
            // No content is emitted until the LiveData holds a user; observeAsState triggers
            // recomposition when it does.
            if (value != null) {
                UseInviteCodeKt.UseInviteCodeContent(value, (InviteViewModel) this.fragment.inviteViewModel.getValue(), new InviteCodeNavigateUp(this.view), composer, 72);
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
