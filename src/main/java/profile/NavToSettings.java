/*
 * Click handler that navigates a ProfileFragment to the settings destination through its
 * NavController and returns Unit.
 */
package profile;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.nordatro.nordatro.presentation.main.profile.profile.ProfileFragment;

import java.util.Objects;

public final class NavToSettings extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileFragment fragment;

    public NavToSettings(ProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ProfileFragment fragment = this.fragment;
        // reading the static field makes sure ProfileFragment is initialised
        int initToken = ProfileFragment.initToken;
        // Fails with NullPointerException on a null fragment. findNavController raises
        // IllegalStateException when the fragment has no NavController.
        Objects.requireNonNull(fragment);
        FragmentKt.findNavController(fragment).navigate(com.nordatro.nordatro.R.id.action_profileFragment_to_settingsFragment);
        return Unit.INSTANCE;
    }
}
