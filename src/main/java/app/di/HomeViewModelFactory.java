/*
 * A Koin definition lambda that returns a new SettingsViewModel each time it runs, with no
 * injected dependencies and no runtime parameters.
 */
package app.di;

import app.settings.SettingsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HomeViewModelFactory extends Lambda implements Function2 {
   public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

   public HomeViewModelFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$viewModel = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Both checks throw if the Scope or the ParametersHolder is null, even though neither is
      // read afterwards.
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      return new SettingsViewModel();
   }
}
