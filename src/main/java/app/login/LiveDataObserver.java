/*
 * One Observer class serves three LiveData subscribers: id selects which body runs and target
 * holds the screen that body acts on. For the login fragment it copies non-null boolean results
 * into loginResult. For the main activity it compares the configured app version with the
 * installed one and may show an update dialog.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.nordatro.domain.common.entities.model.AppConfig;
import com.nordatro.nordatro.presentation.login.login.LoginFragment;
import com.nordatro.nordatro.presentation.main.MainActivity;
import com.nordatro.nordatro.presentation.main.profile.editprofile.EditPhotoFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.main.coroutines.UpdateDialogBuilder;
import ui.DialogHelper;

public final class LiveDataObserver implements Observer {
	// Selects which observer body runs: 0 login fragment, 1 main activity, else edit photo fragment
	public final int id;
	/**
	 * The body chosen by id casts target to the matching screen type, so a mismatched id and
	 * target fails with ClassCastException.
	 */
	public final Object target;

	public LiveDataObserver(Object object0, int v) {
		super();
		this.id = v;
		this.target = object0;
	}

	@Override
	public final void onChanged(Object o) {
		switch (this.id) {
			case 0: {
				LoginFragment fragment = (LoginFragment) this.target;
				Boolean value = (Boolean) o;
				int stable = LoginFragment.$stable;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				if (value != null) {
					// A null value leaves the previous loginResult unchanged.
					fragment.loginResult = value;
				}
				return;
			}
			case 1: {
				MainActivity activity = (MainActivity) this.target;
				AppConfig config = (AppConfig) o;
				int stable = MainActivity.$stable;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Offers an update once when the configured version is newer than the installed one
				if (config.getVersion() > Long.parseLong(StringsKt.replace((String) activity.versionName.getValue(), ".", "", false))
						&& !activity.getViewModel().updateDialogShown) {
					// Reached when the installed version name, with its dots removed and read as a
					// long (1.4.2 gives 142), is below the config version, for example 150.
					// updateRequired is passed on to the dialog builder.
					boolean updateRequired = config.getUpdateRequired();
					try {
						DialogHelper.showDialog(activity, new UpdateDialogBuilder(updateRequired, activity));
					} catch (Exception e) {}
					// The flag is set even when showing the dialog threw, so the offer is not made
					// again.
					activity.getViewModel().updateDialogShown = true;
				}
				return;
			}
			default: {
				EditPhotoFragment fragment = (EditPhotoFragment) this.target;
				Boolean value = (Boolean) o;
				int stable = EditPhotoFragment.$stable;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				if (value != null) {
					value.booleanValue();
				}
				return;
			}
		}
	}
}
