/*
 * Fills a DialogBuilder for the new-version dialog in MainActivity. It chooses the message and
 * negative button from updateRequired and adds a store-redirect positive button in both cases. The
 * dialog cannot be cancelled, so only its buttons close it.
 */
package app.main.coroutines;

import com.nordatro.nordatro.R;
import com.nordatro.nordatro.presentation.main.MainActivity;

import dialog.DialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.DialogHelper;

public final class UpdateDialogBuilder extends Lambda implements Function1 {
   public final boolean updateRequired;
   public final MainActivity activity;

   public UpdateDialogBuilder(boolean updateRequired, MainActivity activity) {
      super(1);
      this.updateRequired = updateRequired;
      this.activity = activity;
   }

   @Override
   public Object invoke(Object builder) {
      this.invoke((DialogBuilder)builder);
      return Unit.INSTANCE;
   }

   public final void invoke(DialogBuilder builder) {
      builder.title("Yeni S\u00fcr\u00fcm Mevcut");
      builder.cancelable(false);
      // When an update is required, the negative button dismisses the dialog and finishes the
      // activity; otherwise it only dismisses, letting the user carry on.
      if (this.updateRequired) {
         builder.message(this.activity.getString(R.string.SplashActivity_dialog_update_message_require));
         String negativeText = this.activity.getString(R.string.SplashActivity_dialog_update_btnNegative);
         builder.negativeButton(negativeText, new ExitOnDismissListener(this.activity));
      } else {
         builder.message(this.activity.getString(R.string.SplashActivity_dialog_update_message_notRequire));
         builder.negativeButton("Kapat", new DismissListener());
      }

      String positiveText = this.activity.getString(R.string.SplashActivity_dialog_update_btnPositive);
      // The same builder is passed to the redirect listener so it can show its error toast from
      // that context.
      DialogHelper.positiveButton(builder, positiveText, new PlayStoreRedirectListener(this.activity, builder));
   }
}
