/*
 * Closes the dialog when its button is clicked, whatever button index is passed.
 */
package app.main.coroutines;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int item) {
      dialog.dismiss();
   }
}
