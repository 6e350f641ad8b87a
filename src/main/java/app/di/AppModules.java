package app.di;

public final class AppModules {
   /**
    * Each module is built once when the class loads. Its definition lambda runs then and registers
    * every binding the module holds.
    */
   public static final vb.a_2 coreModule = ca.g.k(false, CoreModuleDefinition.INSTANCE, 1);
   public static final vb.a_2 dataModule = ca.g.k(false, DataModuleDefinition.INSTANCE, 1);
   public static final vb.a_2 domainModule = ca.g.k(false, DomainModuleDefinition.INSTANCE, 1);
   public static final vb.a_2 presentationModule = ca.g.k(false, PresentationModuleDefinition.INSTANCE, 1);
   public static final vb.a_2 networkModule = ca.g.k(false, NetworkModuleDefinition.INSTANCE, 1);
}
