package app.di;

import app.user.usecase.ClearProfileUseCase;
import app.user.usecase.DeleteAccount;
import app.user.usecase.EditProfile;
import app.user.usecase.EditProfilePhotoUseCase;
import app.user.usecase.GenerateOrGetInviteCodeUseCase;
import app.user.usecase.GetPlacementsUseCase;
import app.user.usecase.GetUserEntity;
import app.user.usecase.LogOutUseCase;
import app.user.usecase.TakeGoldWithAd;
import app.user.usecase.TakeGoldWithSteps;
import app.user.usecase.TakePrizeForUser;
import app.user.usecase.TakeRaffleCouponForUser;
import app.user.usecase.TakeRaffleTicketWithAd;
import app.user.usecase.UpdateProfileUseCase;
import app.user.usecase.UseInviteCode;
import ca.Unit;
import da.EmptyList;
import na.Function1;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;

public final class NetworkModuleDefinition extends Lambda implements Function1 {
   public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

   public NetworkModuleDefinition() {
      super(1);
   }

   // Each type is registered as a factory definition (kind 2) in the root scope.
   @Override
   public Object invoke(Object receiver) {
      // The receiver is the module being filled, and the null check comes first.
      vb.a_2 $this$module = (vb.a_2) receiver;
      Intrinsics.e($this$module, "$this$module");
      // The names of these factories differ from the types they are bound to. The class token in
      // each definition decides what gets resolved.
      DeleteAccountFactory deleteAccountFactory = DeleteAccountFactory.INSTANCE;
      // All bindings use the root qualifier with a null name, so each class may be registered only
      // once in this scope.
      xb.b_2 rootQualifier = yb.a_2.f;
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      // DeleteAccount is a factory binding, so every resolve gives a new instance.
      rb.a_2 definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(DeleteAccount.class), null, deleteAccountFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      EditProfileFactory editProfileFactory = EditProfileFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(EditProfile.class), null, editProfileFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      PhotoFactory photoFactory = PhotoFactory.INSTANCE;
      // PhotoFactory is bound to EditProfilePhotoUseCase.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(EditProfilePhotoUseCase.class), null, photoFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      GenerateInviteFactory generateInviteFactory = GenerateInviteFactory.INSTANCE;
      // GenerateOrGetInviteCodeUseCase and UseInviteCode are separate bindings, each with its own
      // factory.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GenerateOrGetInviteCodeUseCase.class), null, generateInviteFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      UserEntityFactory userEntityFactory = UserEntityFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetUserEntity.class), null, userEntityFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      LogOutFactory logOutFactory = LogOutFactory.INSTANCE;
      // LogOutUseCase is built fresh per resolve, so it keeps nothing from earlier logins.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(LogOutUseCase.class), null, logOutFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      UpdateProfileFactory updateProfileFactory = UpdateProfileFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(UpdateProfileUseCase.class), null, updateProfileFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      TakePrizeFactory takePrizeFactory = TakePrizeFactory.INSTANCE;
      // Each take-prize, gold and raffle use case is resolved as a new instance.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(TakePrizeForUser.class), null, takePrizeFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      TakeGoldStepsFactory takeGoldStepsFactory = TakeGoldStepsFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(TakeGoldWithSteps.class), null, takeGoldStepsFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      TakeGoldAdFactory takeGoldAdFactory = TakeGoldAdFactory.INSTANCE;
      // TakeGoldWithAd and TakeGoldWithSteps are separate classes with separate keys, so they do
      // not collide.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(TakeGoldWithAd.class), null, takeGoldAdFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      RaffleCouponFactory raffleCouponFactory = RaffleCouponFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(TakeRaffleCouponForUser.class), null, raffleCouponFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      RaffleTicketFactory raffleTicketFactory = RaffleTicketFactory.INSTANCE;
      // RaffleTicketFactory is bound to TakeRaffleTicketWithAd, and RaffleCouponFactory to
      // TakeRaffleCouponForUser.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(TakeRaffleTicketWithAd.class), null, raffleTicketFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      UseInviteFactory useInviteFactory = UseInviteFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(UseInviteCode.class), null, useInviteFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ClearProfileFactory clearProfileFactory = ClearProfileFactory.INSTANCE;
      // ClearProfileUseCase is resolved fresh each time, like UpdateProfileUseCase above.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ClearProfileUseCase.class), null, clearProfileFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      PlacementsFactory placementsFactory = PlacementsFactory.INSTANCE;
      // GetPlacementsUseCase is the last binding here, and order does not change how it resolves.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetPlacementsUseCase.class), null, placementsFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      return Unit.INSTANCE;
   }
}
