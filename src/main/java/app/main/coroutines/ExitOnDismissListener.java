/*
 * Backs a dialog button that first closes the dialog and then finishes the held MainActivity,
 * leaving that screen.
 */
package app.main.coroutines;

import android.content.DialogInterface;

import com.nordatro.nordatro.presentation.main.MainActivity;

public final class ExitOnDismissListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;

   public ExitOnDismissListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int item) {
      dialog.dismiss();
      this.activity.finish();
   }
}
