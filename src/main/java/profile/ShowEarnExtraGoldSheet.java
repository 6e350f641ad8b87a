/*
 * Click handler that opens EarnExtraGoldBottomSheet over a ProfileFragment. It wires in an
 * InviteSheetCallback for that same fragment, so the sheet's index callback navigates from it.
 */
package profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.nordatro.nordatro.presentation.main.profile.invite.EarnExtraGoldBottomSheet;
import com.nordatro.nordatro.presentation.main.profile.profile.ProfileFragment;

import java.util.Objects;

public final class ShowEarnExtraGoldSheet extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileFragment fragment;

    public ShowEarnExtraGoldSheet(ProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ProfileFragment fragment = this.fragment;
        // reading the static field makes sure ProfileFragment is initialised
        int initToken = ProfileFragment.initToken;
        Objects.requireNonNull(fragment);
        // The sheet is shown through the parent fragment manager under the tag "Earn Extra Gold".
        // A null fragment has already failed on the line above.
        new EarnExtraGoldBottomSheet(new InviteSheetCallback(fragment)).show(fragment.getParentFragmentManager(), "Earn Extra Gold");
        return Unit.INSTANCE;
    }
}
