/*
 * A Koin factory lambda that returns a new CommercialLoginUseCase on every call, built with its
 * no-argument constructor.
 */
package app.di;

import app.placement.CommercialLoginUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsFactory2 extends Lambda implements Function2 {
   public static final SettingsFactory2 INSTANCE = new SettingsFactory2();

   public SettingsFactory2() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Each check throws if its argument is null; nothing is resolved from the scope afterwards.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CommercialLoginUseCase();
   }
}
