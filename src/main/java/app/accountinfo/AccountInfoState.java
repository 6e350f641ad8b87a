/*
 * Models the account-info screen as a closed set of four states: idle, loading, success and error.
 * No state carries data, so each subclass exposes one shared INSTANCE that callers can compare by
 * identity.
 */
package app.accountinfo;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(
   parameters = 0
)
public abstract class AccountInfoState {
   public AccountInfoState() {
   }

   /**
    * Extra constructor that takes a marker argument. Each subclass calls it with null, and it only
    * delegates to the no-argument constructor, so the marker is never read.
    */
   public AccountInfoState(DefaultConstructorMarker marker) {
      this();
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class ErrorState extends AccountInfoState {
      public static final AccountInfoState.ErrorState INSTANCE = new AccountInfoState.ErrorState();

      public ErrorState() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class IdleState extends AccountInfoState {
      public static final AccountInfoState.IdleState INSTANCE = new AccountInfoState.IdleState();

      public IdleState() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class LoadingState extends AccountInfoState {
      public static final AccountInfoState.LoadingState INSTANCE = new AccountInfoState.LoadingState();

      public LoadingState() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class SuccessState extends AccountInfoState {
      public static final AccountInfoState.SuccessState INSTANCE = new AccountInfoState.SuccessState();

      public SuccessState() {
         super(null);
      }
   }
}
