/*
 * Observes a user value for MainActivity. On the first change while the view model's isLoading
 * flag is set, it hides the loading view and clears the flag, so later changes do nothing.
 */
package app.main.coroutines;

import androidx.lifecycle.Observer;

import com.nordatro.nordatro.presentation.main.MainActivity;

public final class UserObserver implements Observer {
   public final MainActivity activity;

   public UserObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object user) {
      MainActivity activity = this.activity;
      // Hides the loading view once, when the first user value arrives
      if (activity.getViewModel().isLoading) {
         activity.mainView.loadingView.setVisibility(8);
         activity.getViewModel().isLoading = false;
      }
   }
}
