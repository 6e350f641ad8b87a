/*
 * Builds the app's five Koin modules once, when the class loads, by passing each definition
 * singleton to the module builder. The alias fields below point at those same Module objects, and
 * must stay under them because static fields initialize in textual order.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {
   /**
    * The false argument turns off eager creation at startup for everything defined in the module.
    */
   public static final Module coreModule = ModuleKt.module(false, CoreModuleDefinition.INSTANCE);
   public static final Module dataModule = ModuleKt.module(false, DataModuleDefinition.INSTANCE);
   public static final Module domainModule = ModuleKt.module(false, DomainModuleDefinition.INSTANCE);
   public static final Module presentationModule = ModuleKt.module(false, PresentationModuleDefinition.INSTANCE);
   public static final Module networkModule = ModuleKt.module(false, NetworkModuleDefinition.INSTANCE);

   /** The names KoinInitializer loads them by, in the same order. */
   public static final Module firstModule = coreModule;
   public static final Module secondModule = dataModule;
   public static final Module thirdModule = domainModule;
   public static final Module fourthModule = presentationModule;
   public static final Module fifthModule = networkModule;
}
