/*
 * Turns a click on a MeowBottomNavigation item into a navigation call. The Kotlin Function1 bridge
 * casts its argument to a model, and the typed invoke picks a destination from the model's id and
 * navigates there. The NavController is looked up from the held NavHostFragment on each click
 * rather than stored.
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

public final class BottomNavigationHandler extends Lambda implements Function1 {
   public final NavHostFragment navHostFragment;

   public BottomNavigationHandler(NavHostFragment navHostFragment) {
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
      // Ids 1 to 5 map to home, prize, placement, chat rooms and profile; e.g. id 4 navigates to
      // chatRoomsFragment. Any other id returns before navigate, so the click does nothing.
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
         destinationId = R.id.placementFragment;
         break;
      case 4:
         controller = FragmentKt.findNavController(this.navHostFragment);
         destinationId = R.id.chatRoomsFragment;
         break;
      case 5:
         controller = FragmentKt.findNavController(this.navHostFragment);
         destinationId = R.id.profileFragment;
         break;
      default:
         return;
      }

      controller.navigate(destinationId);
   }
}
