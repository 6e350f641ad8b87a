/*
 * A Koin factory lambda that builds a new UsernameValidatorImp on each call, without resolving
 * anything from the scope or parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.UsernameValidatorImp;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileFactory extends Lambda implements Function2 {
   public static final ProfileFactory INSTANCE = new ProfileFactory();

   public ProfileFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Each check throws if its argument is null, before the validator is constructed.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new UsernameValidatorImp();
   }
}
