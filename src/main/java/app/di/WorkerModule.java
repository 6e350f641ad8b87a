/*
 * Registers three background workers in the Koin root scope so each can be created both by its own
 * class and under ListenableWorker. For every worker the block builds a factory definition
 * qualified by the worker's own type, saves it under its class key, appends ListenableWorker to
 * its secondary types and saves the same instance factory again under a ListenableWorker key
 * carrying that qualifier. The qualifier is what lets all three share the ListenableWorker type
 * without their keys colliding.
 */
package app.di;

import androidx.work.ListenableWorker;

import com.nordatro.nordatro.presentation.services.workers.CheckForGoldStepsWorker;
import com.nordatro.nordatro.presentation.services.workers.CheckNewDayWorker;
import com.nordatro.nordatro.presentation.services.workers.CurrentDateWorker;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleKt;

/**
 * The alias field at the end follows workerModule in textual order, so it receives the finished
 * module rather than null.
 */
public final class WorkerModule {

    /**
     * The block runs once during static initialisation; false is passed as the module's
     * createdAtStart flag.
     */
    public static final Module workerModule = ModuleKt.module(false, new Function1<Module, Unit>() {
        @Override
        public Unit invoke(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            EmptyList noSecondaryTypes = EmptyList.INSTANCE;

            // Each worker is a factory qualified by its own type and additionally bound to ListenableWorker
            TypeQualifier goldStepsQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(CheckForGoldStepsWorker.class));
            // Kind.Factory with a FactoryInstanceFactory means each request runs the worker
            // definition again and returns a new worker.
            BeanDefinition goldStepsDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CheckForGoldStepsWorker.class), goldStepsQualifier, CheckForGoldStepsWorkerDefinition.instance, Kind.Factory, noSecondaryTypes);
            // The key joins the worker class, its TypeQualifier and the root scope qualifier;
            // override is false on this first save, so repeating a worker class here would throw.
            String goldStepsKey = BeanDefinitionKt.indexKey(goldStepsDefinition.getPrimaryType(), goldStepsQualifier, rootScopeQualifier);
            InstanceFactory goldStepsFactory = new FactoryInstanceFactory<>(goldStepsDefinition);
            $this$module.saveMapping(goldStepsKey, goldStepsFactory, false);
            // Adding ListenableWorker to the definition's secondary types records the extra
            // binding on the definition itself; plus returns a new list, which is why the result
            // is set back.
            KClass goldStepsBinding = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
            BeanDefinition goldStepsBound = goldStepsFactory.getBeanDefinition();
            List goldStepsSecondaryTypes = CollectionsKt.plus(goldStepsBound.getSecondaryTypes(), goldStepsBinding);
            goldStepsBound.setSecondaryTypes(goldStepsSecondaryTypes);
            // Read back after the update, the definition's qualifier and scope qualifier are the
            // gold steps TypeQualifier and the root qualifier, so the second key differs from the
            // first only in naming ListenableWorker, and both keys map to one factory.
            BeanDefinition goldStepsBoundDefinition = goldStepsFactory.getBeanDefinition();
            // Override is true on this save, so an existing mapping under the ListenableWorker key
            // for this qualifier is replaced rather than rejected.
            $this$module.saveMapping(BeanDefinitionKt.indexKey(goldStepsBinding, goldStepsBoundDefinition.getQualifier(), goldStepsBoundDefinition.getScopeQualifier()), goldStepsFactory, true);

            // Same steps for the current date worker; only its class, qualifier and definition
            // function differ.
            TypeQualifier currentDateQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(CurrentDateWorker.class));
            BeanDefinition currentDateDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CurrentDateWorker.class), currentDateQualifier, CurrentDateWorkerDefinition.instance, Kind.Factory, noSecondaryTypes);
            String currentDateKey = BeanDefinitionKt.indexKey(currentDateDefinition.getPrimaryType(), currentDateQualifier, rootScopeQualifier);
            InstanceFactory currentDateFactory = new FactoryInstanceFactory<>(currentDateDefinition);
            $this$module.saveMapping(currentDateKey, currentDateFactory, false);
            KClass currentDateBinding = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
            BeanDefinition currentDateBound = currentDateFactory.getBeanDefinition();
            List currentDateSecondaryTypes = CollectionsKt.plus(currentDateBound.getSecondaryTypes(), currentDateBinding);
            currentDateBound.setSecondaryTypes(currentDateSecondaryTypes);
            BeanDefinition currentDateBoundDefinition = currentDateFactory.getBeanDefinition();
            $this$module.saveMapping(BeanDefinitionKt.indexKey(currentDateBinding, currentDateBoundDefinition.getQualifier(), currentDateBoundDefinition.getScopeQualifier()), currentDateFactory, true);

            // Same steps again for the new day worker, giving a third ListenableWorker key kept
            // distinct from the others by its qualifier.
            TypeQualifier newDayQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(CheckNewDayWorker.class));
            BeanDefinition newDayDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CheckNewDayWorker.class), newDayQualifier, CheckNewDayWorkerDefinition.instance, Kind.Factory, noSecondaryTypes);
            String newDayKey = BeanDefinitionKt.indexKey(newDayDefinition.getPrimaryType(), newDayQualifier, rootScopeQualifier);
            InstanceFactory newDayFactory = new FactoryInstanceFactory<>(newDayDefinition);
            $this$module.saveMapping(newDayKey, newDayFactory, false);
            KClass newDayBinding = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
            BeanDefinition newDayBound = newDayFactory.getBeanDefinition();
            List newDaySecondaryTypes = CollectionsKt.plus(newDayBound.getSecondaryTypes(), newDayBinding);
            newDayBound.setSecondaryTypes(newDaySecondaryTypes);
            BeanDefinition newDayBoundDefinition = newDayFactory.getBeanDefinition();
            $this$module.saveMapping(BeanDefinitionKt.indexKey(newDayBinding, newDayBoundDefinition.getQualifier(), newDayBoundDefinition.getScopeQualifier()), newDayFactory, true);
            return Unit.INSTANCE;
        }
    });

    /** The name KoinInitializer loads it by. */
    public static final Module module = workerModule;
}
