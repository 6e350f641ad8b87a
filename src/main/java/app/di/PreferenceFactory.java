/*
 * A Koin factory lambda that returns a new GetCommercialList on every call, built with its
 * no-argument constructor.
 */
package app.di;

import app.placement.GetCommercialList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferenceFactory extends Lambda implements Function2 {
   public static final PreferenceFactory INSTANCE = new PreferenceFactory();

   public PreferenceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Each check throws on a null argument; after that, neither the scope nor the parameters are
      // consulted.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new GetCommercialList();
   }
}
