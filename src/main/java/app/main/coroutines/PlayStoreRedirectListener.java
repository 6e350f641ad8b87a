/*
 * Handles the update dialog's positive button by sending the user to the app's store listing. The
 * Kotlin Function2 bridge unboxes the arguments, the typed invoke builds and checks a view intent,
 * and startActivityWithLog starts it after writing a log line. On success the activity finishes;
 * on failure a toast is shown and the dialog stays open.
 */
package app.main.coroutines;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.safedk.android.utils.Logger;
import com.nordatro.nordatro.R;
import com.nordatro.nordatro.presentation.main.MainActivity;

import dialog.DialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayStoreRedirectListener extends Lambda implements Function2 {
   public final MainActivity activity;
   public final DialogBuilder dialogBuilder;

   public PlayStoreRedirectListener(MainActivity activity, DialogBuilder dialogBuilder) {
      super(2);
      this.activity = activity;
      this.dialogBuilder = dialogBuilder;
   }

   @Override
   public Object invoke(Object dialog, Object which) {
      this.invoke((DialogInterface)dialog, ((Number)which).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(DialogInterface dialog, int which) {
      Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
      Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
      Activity activity = this.activity;
      DialogBuilder builder = this.dialogBuilder;
      goToMarket.addFlags(268435456);
      goToMarket.addFlags(1073741824);
      // Launches only if at least one installed activity can resolve the intent; the error toast
      // uses the dialog builder's context.
      if (activity.getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) {
         dialog.dismiss();
         startActivityWithLog(activity, goToMarket);
         activity.finish();
      } else {
         Toast.makeText(builder.getContext(), activity.getString(R.string.SplashActivity_message_playStoreError), 0).show();
      }

   }

   public static void startActivityWithLog(Activity activity, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
      if (intent == null) {
         return;
      }
      activity.startActivity(intent);
   }
}
