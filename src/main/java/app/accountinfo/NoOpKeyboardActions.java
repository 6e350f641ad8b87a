/*
 * Shared keyboard-action callback that does nothing. Invoking it only checks that the action scope
 * is non-null and returns Unit, so the keyboard action leaves all state unchanged.
 */
package app.accountinfo;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NoOpKeyboardActions extends Lambda implements Function1 {
   public static final NoOpKeyboardActions INSTANCE = new NoOpKeyboardActions();

   public NoOpKeyboardActions() {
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
