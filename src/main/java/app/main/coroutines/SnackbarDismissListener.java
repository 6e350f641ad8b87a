package app.main.coroutines;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Click handler that closes the given snackbar when its action is tapped.
 */
public final class SnackbarDismissListener implements View.OnClickListener {
   public final Snackbar snackbar;

   public SnackbarDismissListener(Snackbar snackbar) {
      this.snackbar = snackbar;
   }

   /**
    * dismiss() reports the manual dismiss event (code 3) to the callbacks.
    */
   @Override
   public final void onClick(View view) {
      // Dismisses the snackbar
      this.snackbar.dismiss();
   }
}
