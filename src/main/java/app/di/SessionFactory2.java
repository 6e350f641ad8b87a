/*
 * A Koin factory lambda that returns a new FirebasePlacementDataSource on every call, built with
 * its no-argument constructor.
 */
package app.di;

import app.firebase.FirebasePlacementDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionFactory2 extends Lambda implements Function2 {
   public static final SessionFactory2 INSTANCE = new SessionFactory2();

   public SessionFactory2() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Each check throws if its argument is null, before the data source is constructed.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new FirebasePlacementDataSource();
   }
}
