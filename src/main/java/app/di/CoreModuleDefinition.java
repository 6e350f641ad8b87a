/*
 * Fills the core Koin module with five root-scope factory bindings for the chat use cases and the
 * message filter. invoke receives the Module being built. For each type it builds a BeanDefinition
 * from the class literal and saves a FactoryInstanceFactory for it under the index key that
 * definition yields. Nothing is created here: each factory object runs only when its type is later
 * requested.
 */
package app.di;

import app.chat.filter.ChangeChatNotificationSettingUseCase;
import app.chat.filter.ChatMessageFilter;
import app.chat.filter.ChatSyncUseCase;
import app.chat.filter.GetChatFlowUseCase;
import app.chat.filter.GetUnreadMessagesUseCase;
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

public final class CoreModuleDefinition extends Lambda implements Function1 {
   public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

   public CoreModuleDefinition() {
      super(1);
   }

   // Each type is registered as a factory definition (Kind.Factory) in the root scope.
   @Override
   public Object invoke(Object receiver) {
      Module $this$module = (Module) receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      GetChatFlowUseCaseFactory getChatFlowFactory = GetChatFlowUseCaseFactory.INSTANCE;
      // Fetched once and reused as both the definition's scope and the scope part of every key, so
      // all five entries are keyed under the root scope.
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // An empty secondary-type list binds each definition to its exact class only, so a request
      // for a supertype or interface does not match these entries.
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      BeanDefinition definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetChatFlowUseCase.class), null, getChatFlowFactory, Kind.Factory, noSecondaryTypes);
      // The key joins the primary type, the null qualifier and the root scope. false means a
      // second mapping under this same key in this module raises an override error instead of
      // replacing the first.
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ChatFilterFactory chatSyncFactory = ChatFilterFactory.INSTANCE;
      // saveMapping reads the definition variable, which is reassigned for each type, so each call
      // must follow its own new BeanDefinition; otherwise the previous type would be saved again
      // under its own key.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChatSyncUseCase.class), null, chatSyncFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      GetUnreadMessagesUseCaseFactory getUnreadMessagesFactory = GetUnreadMessagesUseCaseFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetUnreadMessagesUseCase.class), null, getUnreadMessagesFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ChatMessageFilterFactory chatMessageFilterFactory = ChatMessageFilterFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChatMessageFilter.class), null, chatMessageFilterFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ChangeChatNotificationSettingUseCaseFactory changeChatNotificationSettingFactory = ChangeChatNotificationSettingUseCaseFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChangeChatNotificationSettingUseCase.class), null, changeChatNotificationSettingFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      return Unit.INSTANCE;
   }
}
