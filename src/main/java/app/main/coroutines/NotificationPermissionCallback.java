/*
 * Receives the result of the notification permission request and calls the activity's
 * onNotificationPermissionGranted only when permission was granted and the device runs API level
 * 26 or later; otherwise nothing happens.
 */
package app.main.coroutines;

import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import com.nordatro.nordatro.presentation.main.MainActivity;

public final class NotificationPermissionCallback implements ActivityResultCallback {
   public final MainActivity activity;

   public NotificationPermissionCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      Boolean granted = (Boolean)result;
      if (granted && Build.VERSION.SDK_INT >= 26) {
         this.activity.onNotificationPermissionGranted();
      }
   }
}
