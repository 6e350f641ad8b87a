/*
 * Registers four root-scope factories for the fitness APIs: the sign-in options extension, the
 * signed-in account, and the history and recording clients. The two client factories resolve the
 * account bound here and hand it, with the Android context, to the Fitness entry points, so each
 * client lookup also runs the account definition. Being factories, none of them is cached by the
 * container.
 */
package app.di;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.RecordingClient;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleKt;
import org.koin.core.instance.FactoryInstanceFactory;

/**
 * The alias field at the end is assigned after fitnessModule in textual order, so it reads the
 * finished module rather than null.
 */
public final class FitnessModule {

    /**
     * The block runs once, while the static field is initialised, and fills the new module with
     * four mappings; false is passed as the createdAtStart flag.
     */
    public static final Module fitnessModule = ModuleKt.module(false, new Function1<Module, Unit>() {
        @Override
        public Unit invoke(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            EmptyList noSecondaryTypes = EmptyList.INSTANCE;
            // Bound only under the GoogleSignInOptionsExtension interface with no extra types, so
            // callers must request that interface to receive it.
            BeanDefinition optionsDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(GoogleSignInOptionsExtension.class), null, FitnessOptionsDefinition.instance, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(optionsDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(optionsDefinition), false);
            // HistoryClientFactory and RecordingClientFactory resolve this unqualified account
            // binding, so its definition runs on every client request.
            BeanDefinition accountDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(GoogleSignInAccount.class), null, GoogleSignInAccountDefinition.instance, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(accountDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(accountDefinition), false);
            // Each save uses override false, so binding one of these four classes twice in this
            // module would throw while the module is built.
            BeanDefinition historyDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(HistoryClient.class), null, HistoryClientFactory.INSTANCE, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(historyDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(historyDefinition), false);
            BeanDefinition recordingDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(RecordingClient.class), null, RecordingClientFactory.INSTANCE, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(recordingDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(recordingDefinition), false);
            return Unit.INSTANCE;
        }
    });

    /** The name KoinInitializer loads it by. */
    public static final Module module = fitnessModule;
}
