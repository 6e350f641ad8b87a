package app.di;

import app.user.usecase.ClearProfileUseCase;
import app.user.usecase.DeleteAccount;
import app.user.usecase.EditProfile;
import com.nordatro.domain.user.usecase.EditProfilePhoto;
import com.nordatro.domain.user.usecase.GenerateOrGetInviteCode;
import app.user.usecase.GetPlacements;
import app.user.usecase.GetUserEntity;
import app.user.usecase.LogOut;
import app.user.usecase.TakeGoldWithAd;
import app.user.usecase.TakeGoldWithSteps;
import app.user.usecase.TakePrizeForUser;
import app.user.usecase.TakeRaffleCouponForUser;
import app.user.usecase.TakeRaffleTicketWithAd;
import app.user.usecase.UpdateProfileUseCase;
import app.user.usecase.UseInviteCode;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class NetworkModuleDefinition extends Lambda implements Function1 {
   public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

   public NetworkModuleDefinition() {
      super(1);
   }

   // Each type is registered as a factory definition (Kind.Factory) in the root scope.
   @Override
   public Object invoke(Object receiver) {
      // The receiver is the module being filled, and the null check comes first.
      Module $this$module = (Module) receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // The names of these factories differ from the types they are bound to. The class token in
      // each definition decides what gets resolved.
      NoDependencyDefinitionB deleteAccountFactory = NoDependencyDefinitionB.instance;
      // All bindings use the root qualifier with a null name, so each class may be registered only
      // once in this scope.
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      // DeleteAccount is a factory binding, so every resolve gives a new instance.
      BeanDefinition definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DeleteAccount.class), null, deleteAccountFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      NoDependencyDefinitionD editProfileFactory = NoDependencyDefinitionD.instance;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(EditProfile.class), null, editProfileFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      NoDependencyDefinitionG photoFactory = NoDependencyDefinitionG.instance;
      // PhotoFactory is bound to EditProfilePhotoUseCase.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(EditProfilePhoto.class), null, photoFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      NoDependencyDefinitionI generateInviteFactory = NoDependencyDefinitionI.instance;
      // GenerateOrGetInviteCodeUseCase and UseInviteCode are separate bindings, each with its own
      // factory.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GenerateOrGetInviteCode.class), null, generateInviteFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      GetUserEntityFactory userEntityFactory = GetUserEntityFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetUserEntity.class), null, userEntityFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      LogOutUseCaseFactory logOutFactory = LogOutUseCaseFactory.INSTANCE;
      // LogOutUseCase is built fresh per resolve, so it keeps nothing from earlier logins.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LogOut.class), null, logOutFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      UpdateProfileFactory updateProfileFactory = UpdateProfileFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UpdateProfileUseCase.class), null, updateProfileFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      TakePrizeForUserFactory takePrizeFactory = TakePrizeForUserFactory.INSTANCE;
      // Each take-prize, gold and raffle use case is resolved as a new instance.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TakePrizeForUser.class), null, takePrizeFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      TakeGoldWithStepsFactory takeGoldStepsFactory = TakeGoldWithStepsFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TakeGoldWithSteps.class), null, takeGoldStepsFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      SensorFeatureFactory takeGoldAdFactory = SensorFeatureFactory.INSTANCE;
      // TakeGoldWithAd and TakeGoldWithSteps are separate classes with separate keys, so they do
      // not collide.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TakeGoldWithAd.class), null, takeGoldAdFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      WorkoutFeatureFactory raffleCouponFactory = WorkoutFeatureFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TakeRaffleCouponForUser.class), null, raffleCouponFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ModelFactory raffleTicketFactory = ModelFactory.INSTANCE;
      // RaffleTicketFactory is bound to TakeRaffleTicketWithAd, and RaffleCouponFactory to
      // TakeRaffleCouponForUser.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TakeRaffleTicketWithAd.class), null, raffleTicketFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      EntryFactory useInviteFactory = EntryFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UseInviteCode.class), null, useInviteFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ClearProfileFactory clearProfileFactory = ClearProfileFactory.INSTANCE;
      // ClearProfileUseCase is resolved fresh each time, like UpdateProfileUseCase above.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ClearProfileUseCase.class), null, clearProfileFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ClientFactory placementsFactory = ClientFactory.INSTANCE;
      // GetPlacementsUseCase is the last binding here, and order does not change how it resolves.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetPlacements.class), null, placementsFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      return Unit.INSTANCE;
   }
}
