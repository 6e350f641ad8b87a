/*
 * Renders the invite screen's Compose content for an InviteFragment. On each composition it reads
 * the current NordatroUser from the fragment's shared view model as observed LiveData state. Once
 * a user is present, it hands that user to InviteContentKt.InviteContent, with a share action
 * bound to the fragment and a navigate-up action bound to the ComposeView.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;

import app.invite.InviteContentKt;
import app.main.coroutines.MainSharedViewModel;

import com.nordatro.domain.user.entities.NordatroUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InviteContent extends Lambda implements Function2 {
    public final InviteFragment fragment;
    public final ComposeView view;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skip when nothing changed since the last composition
        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NordatroUser nordatroUser = (NordatroUser) LiveDataAdapterKt.observeAsState(((MainSharedViewModel) this.fragment.userViewModel.getValue()).nordatroUserLiveData, composer, 8).getValue();
            // A null value, as before the LiveData first emits, produces no content, so the screen
            // stays empty; because the value is observed state, a later emission recomposes this
            // block and the content appears.
            if (nordatroUser != null) {
                InviteContentKt.InviteContent(nordatroUser, new ShareInviteCodeAction(this.fragment), new InviteNavigateUp(this.view), composer, 8);
            }
        }
        return Unit.INSTANCE;
    }

    public InviteContent(InviteFragment inviteFragment, ComposeView composeView) {
        super(2);
        this.fragment = inviteFragment;
        this.view = composeView;
    }
}
