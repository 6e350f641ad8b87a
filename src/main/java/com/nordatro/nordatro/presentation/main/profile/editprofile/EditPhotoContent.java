/*
 * Composable body of the edit-photo screen. It observes the user LiveData of the shared
 * MainSharedViewModel. It then passes that user, the host activity, the fragment-scoped
 * EditProfileState view model and a back action bound to the screen's ComposeView into
 * EditPhotoContent.
 */
package com.nordatro.nordatro.presentation.main.profile.editprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.nordatro.domain.user.entities.NordatroUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compose.ui.EditPhotoContentKt;
import app.compose.ui.EditProfileState;

import app.main.coroutines.MainSharedViewModel;

public final class EditPhotoContent extends Lambda implements Function2 {
    public final EditPhotoFragment this$0;
    public final ComposeView $view;

    public EditPhotoContent(EditPhotoFragment fragment, ComposeView view) {
        super(2);
        this.this$0 = fragment;
        this.$view = view;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skips when nothing changed and the composer allows skipping
        if ((((Number) changedValue).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NordatroUser nordatroUser = (NordatroUser) LiveDataAdapterKt.observeAsState(((MainSharedViewModel) this.this$0.profileViewModel.getValue()).nordatroUserLiveData, composer, 8)
                    .getValue();
            // Throws NullPointerException when the user LiveData holds no value yet, so a user
            // must already be set before this screen first composes.
            Intrinsics.checkNotNull(nordatroUser);
            FragmentActivity activity = this.this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The back action looks up the NavController from the ComposeView rather than the
            // fragment, so it works only while that view sits inside a navigation host.
            EditPhotoContentKt.EditPhotoContent(nordatroUser, activity, (EditProfileState) this.this$0.editViewModel.getValue(), new EditPhotoNavigateUp(this.$view), composer, 584);
        }
        return Unit.INSTANCE;
    }
}
