/*
 * Composable content that draws the gender menu popup from the given list and sends each pick to a
 * GenderSelectedFunction bound to the same view model.
 */
package app.accountinfo;

import androidx.compose.runtime.Composer;

import app.compose.ui.EditProfileContentKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class GenderSelectContent extends Lambda implements Function2 {
   public final List<String> genders;
   public final AccountInfoViewModel viewModel;

   public GenderSelectContent(List<String> genders, AccountInfoViewModel viewModel) {
      super(2);
      this.genders = genders;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Compose entry point. The changed value carries change bits, and when they show no change and
    * the composer allows skipping, the whole group is skipped so the popup is not rebuilt.
    */
   public final void invoke(Composer composer, int changed) {
      // skip recomposition when the inputs did not change
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         EditProfileContentKt.MenuPopup(this.genders, new GenderSelectedFunction(this.viewModel), composer, 8);
      }

   }
}
