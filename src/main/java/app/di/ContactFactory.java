/*
 * A Koin factory lambda that builds a new RequiredFieldValidator each time it runs. It receives
 * the resolving Scope and the call's ParametersHolder but reads neither.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.RequiredFieldValidator;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContactFactory extends Lambda implements Function2 {
   public static final ContactFactory INSTANCE = new ContactFactory();

   public ContactFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Each check throws on a null argument before the validator is built.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new RequiredFieldValidator();
   }
}
