/*
 * Maps a click on a four-item MeowBottomNavigation bar to a navigation call. The Function1 bridge
 * casts its argument, and the typed invoke navigates through a NavController found from the held
 * NavHostFragment.
 */
package app.main.coroutines;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.nordatro.nordatro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserBottomNavigationHandler extends Lambda implements Function1 {
   public final NavHostFragment navHostFragment;

   public UserBottomNavigationHandler(NavHostFragment navHostFragment) {
      super(1);
      this.navHostFragment = navHostFragment;
   }

   @Override
   public Object invoke(Object model) {
      this.invoke((MeowBottomNavigation.Model)model);
      return Unit.INSTANCE;
   }

   public final void invoke(MeowBottomNavigation.Model model) {
      NavController controller;
      int destinationId;
      // Ids 1 to 4 go to home, prize, userPlacement and profile; e.g. id 3 opens
      // userPlacementFragment, while id 5 or any other id returns without navigating.
      switch(model.getId()) {
      case 1:
         controller = FragmentKt.findNavController(this.navHostFragment);
         destinationId = R.id.homeFragment;
         break;
      case 2:
         controller = FragmentKt.findNavController(this.navHostFragment);
         destinationId = R.id.prizeFragment;
         break;
      case 3:
         controller = FragmentKt.findNavController(this.navHostFragment);
         destinationId = R.id.userPlacementFragment;
         break;
      case 4:
         controller = FragmentKt.findNavController(this.navHostFragment);
         destinationId = R.id.profileFragment;
         break;
      default:
         return;
      }

      controller.navigate(destinationId);
   }
}
