/*
 * Renders the edit-profile screen inside its fragment's Compose tree. On each composition it
 * observes the user LiveData of the fragment's profile view model. Once a user is present, it
 * hands that user to EditProfileContent together with the fragment's edit state, its shared view
 * model and an up-navigation action.
 */
package com.nordatro.nordatro.presentation.main.profile.editprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import kotlin.Unit;

import com.nordatro.domain.user.entities.NordatroUser;

import app.compose.ui.EditProfileContentKt;
import app.compose.ui.EditProfileState;
import app.main.coroutines.MainSharedViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EditProfileContent extends Lambda implements Function2 {
    public final EditProfileFragment fragment;

    public EditProfileContent(EditProfileFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // The body runs unless the composer reports that this pass may be skipped; in that case
        // the group is skipped and the earlier output stays.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            NordatroUser value = (NordatroUser) LiveDataAdapterKt.observeAsState(EditProfileFragment.getProfileViewModel(this.fragment).nordatroUserLiveData, composer, 8).getValue();
            // While the LiveData holds no user, nothing is drawn; observeAsState recomposes this
            // lambda once a user is posted.
            if (value != null) {
                EditProfileContentKt.EditProfileContent(value, (EditProfileState) this.fragment.editViewModel.getValue(), (MainSharedViewModel) this.fragment.profileViewModel.getValue(), new EditProfileNavigateUp(this.fragment), composer, 584);
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
