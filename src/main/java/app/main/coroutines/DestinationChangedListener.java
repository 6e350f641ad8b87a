/*
 * Runs on every navigation change in MainActivity. It sets the window's soft input mode, records a
 * screen view through the activity's view model, and shows or hides the bottom navigation
 * container. Main tab destinations break out of the switch to log their name and show the bar,
 * named sub-screens log their name and hide it, and any other destination only hides it.
 */
package app.main.coroutines;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.nordatro.nordatro.R;
import com.nordatro.nordatro.presentation.main.MainActivity;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
   public final MainActivity activity;

   public DestinationChangedListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      // The chat screen resizes for the keyboard, other screens pan
      int softInputMode = destination.getId() == R.id.chattingFragment ? 16 : 32;
      this.activity.getWindow().setSoftInputMode(softInputMode);
      FrameLayout bottomBar = this.activity.mainView.bottomNavigationContainer;
      String screenName;
      // Main tabs log their screen and show the bottom bar; sub-screens log and hide it
      switch (destination.getId()) {
      // Sub-screen cases return early, so the shared logging and showing after the switch never
      // run for them.
      case R.id.activeCouponsFragment:
         this.activity.getViewModel().logScreenView("Aktif_Kuponlar");
         bottomBar.setVisibility(8);
         return;
      case R.id.chatRoomsFragment:
         screenName = "Mesajla\u015fma";
         break;
      case R.id.editProfileFragment:
         this.activity.getViewModel().logScreenView("Profili_D\u00fczenle");
         bottomBar.setVisibility(8);
         return;
      case R.id.homeFragment:
         screenName = "Anasayfa";
         break;
      case R.id.inviteCodeFragment:
         this.activity.getViewModel().logScreenView("Davet_Kodu_Kullan");
         bottomBar.setVisibility(8);
         return;
      case R.id.inviteFragment:
         this.activity.getViewModel().logScreenView("Arkada\u015f\u0131n\u0131_Davet_Et");
         bottomBar.setVisibility(8);
         return;
      case R.id.placementFragment:
         screenName = "S\u0131ralama";
         break;
      case R.id.prizeFragment:
         screenName = "\u00d6d\u00fcller";
         break;
      case R.id.profileFragment:
         screenName = "Profil";
         break;
      case R.id.userPlacementFragment:
         screenName = "UserPlacementScreen";
         break;
      // Unlisted destinations, chattingFragment among them, hide the bar without logging a screen
      // view; e.g. opening the chat gets the resize input mode and no bottom bar.
      default:
         bottomBar.setVisibility(8);
         return;
      }

      // Reached only from a tab case, and each of those sets screenName before its break.
      this.activity.getViewModel().logScreenView(screenName);
      bottomBar.setVisibility(0);
   }
}
