/*
 * Submits the account form. It marks the view model as loading, snapshots the current weight,
 * height, birth date and gender together with the user's email into an AccountInfoForm, and
 * launches UpdateAccountInfoCoroutine to store the form under the user's document id. Loading is
 * set before the coroutine starts, so the screen reflects the pending request at once.
 */
package app.accountinfo;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.nordatro.domain.common.entities.model.AccountInfoForm;
import com.nordatro.domain.user.entities.NordatroUser;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class SubmitAccountInfoAction extends Lambda implements Function0 {
   public final AccountInfoViewModel viewModel;
   public final NordatroUser user;

   public SubmitAccountInfoAction(AccountInfoViewModel viewModel, NordatroUser user) {
      super(0);
      this.viewModel = viewModel;
      this.user = user;
   }

   @Override
   public Object invoke() {
      AccountInfoViewModel viewModel = this.viewModel;
      NordatroUser user = this.user;
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(user, "user");
      viewModel.loading.setValue(Boolean.TRUE);
      // Values are read at click time, so edits made afterwards do not change the form already
      // passed to the coroutine.
      AccountInfoForm form = new AccountInfoForm(user.getEmail(), (String)viewModel.weight.getValue(), (String)viewModel.height.getValue(),
            (Date)viewModel.birthDate.getValue(), (String)viewModel.selectedGender.getValue());
      String docId = user.getDocId();
      // A null document id fails here, after loading has been set to true but before the update is
      // launched.
      Intrinsics.checkNotNullParameter(docId, "docId");
      // Runs in the view model scope, so the update is cancelled if the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAccountInfoCoroutine(viewModel, docId, form, null));
      return Unit.INSTANCE;
   }
}
