/*
 * Index callback that ShowEarnExtraGoldSheet hands to EarnExtraGoldBottomSheet; on certain indexes
 * it navigates away from the bound ProfileFragment.
 */
package profile;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.nordatro.nordatro.presentation.main.profile.profile.ProfileFragment;

public final class InviteSheetCallback extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public InviteSheetCallback(ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        invoke(((Number) object).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Index 1 opens the invite screen and 2 opens the invite code screen. Any other value, such as
     * 0 or 3, does nothing.
     */
    public final void invoke(int pageIndex) {
        if (pageIndex == 1) {
            NavController navController = FragmentKt.findNavController(this.fragment);
            navController.navigate(com.nordatro.nordatro.R.id.action_profileFragment_to_inviteFragment);
        } else if (pageIndex == 2) {
            NavController navController = FragmentKt.findNavController(this.fragment);
            navController.navigate(com.nordatro.nordatro.R.id.action_profileFragment_to_inviteCodeFragment);
        }
    }
}
