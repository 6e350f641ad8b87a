/*
 * A second stateless keyboard-action callback with the same empty body. Its single INSTANCE is
 * reused, and a call does nothing beyond rejecting a null action scope.
 */
package app.accountinfo;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NoOpKeyboardActionsSecond extends Lambda implements Function1 {
   public static final NoOpKeyboardActionsSecond INSTANCE = new NoOpKeyboardActionsSecond();

   public NoOpKeyboardActionsSecond() {
      super(1);
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((KeyboardActionScope)scope);
      return Unit.INSTANCE;
   }

   public final void invoke(KeyboardActionScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
   }
}
