/*
 * Registers local-storage bindings in the Koin root scope: one database object kept as a singleton
 * and eight DAO types kept as factories. Every binding follows the same steps: build a
 * BeanDefinition for the class, derive its index key, wrap the definition in an instance factory
 * and save that mapping on the module. DAO definitions that need the database, such as
 * CategoryDaoFactory and PrizeDaoFactory, resolve it through the singleton declared first.
 */
package app.di;

import com.nordatro.data.sources.room.database.NordatroDatabase;

import data.room.prizes.CategoryDao;
import data.room.prizes.ChatMessageDao;
import data.room.prizes.ChatRoomDao;
import data.room.prizes.CommercialDao;
import data.room.prizes.CommercialGroupDao;
import data.room.prizes.CommercialUserDao;
import data.room.prizes.PlacementUserDataDao;
import data.room.prizes.PrizeDao;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleKt;
import org.koin.core.instance.FactoryInstanceFactory;

/**
 * The alias field at the end reads databaseModule during class initialisation, which runs in
 * textual order, so it gets the built module; placing the alias above databaseModule would copy
 * null.
 */
public final class DatabaseModule {

    /**
     * ModuleKt.module runs this block once while the static field is initialised, filling the new
     * module with its nine mappings; false is passed as the module's createdAtStart flag, which
     * the eager check below reads.
     */
    public static final Module databaseModule = ModuleKt.module(false, new Function1<Module, Unit>() {
        @Override
        public Unit invoke(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            // Every binding is tied to the root scope qualifier, which also forms the scope part
            // of each index key below.
            StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // No definition here declares extra types, so each is found only under its own class.
            EmptyList noSecondaryTypes = EmptyList.INSTANCE;
            // Kind.Singleton, paired with the SingleInstanceFactory built next, means the
            // definition function runs once and later lookups get the cached database object.
            BeanDefinition databaseDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NordatroDatabase.class), null, NordatroDatabaseSingle.INSTANCE, Kind.Singleton, noSecondaryTypes);
            // The key joins the class, the absent qualifier and the root scope qualifier; since
            // override is passed as false, a second mapping under the same key in this module
            // would throw.
            String databaseKey = BeanDefinitionKt.indexKey(databaseDefinition.getPrimaryType(), null, rootScopeQualifier);
            SingleInstanceFactory databaseFactory = new SingleInstanceFactory<>(databaseDefinition);
            $this$module.saveMapping(databaseKey, databaseFactory, false);
            // The database singleton is created eagerly when the module is created at start
            if ($this$module.getCreatedAtStart()) {
                $this$module.getEagerInstances().add(databaseFactory);
            }
            // From here on each DAO is a Factory wrapped in FactoryInstanceFactory, so its
            // definition function runs on every lookup and the container caches no DAO object.
            BeanDefinition chatRoomDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ChatRoomDao.class), null, NordatroDaoHDefinition.instance, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(chatRoomDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(chatRoomDefinition), false);
            // CommercialDao and CommercialGroupDao together feed CommercialRoomDataSourceFactory;
            // CommercialUserDao below feeds CommercialUserRoomDataSourceFactory.
            BeanDefinition commercialDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CommercialDao.class), null, DatabaseDaoFactory.INSTANCE, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(commercialDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(commercialDefinition), false);
            BeanDefinition commercialGroupDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CommercialGroupDao.class), null, NordatroDaoGDefinition.instance, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(commercialGroupDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(commercialGroupDefinition), false);
            BeanDefinition commercialUserDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CommercialUserDao.class), null, NordatroDaoFDefinition.instance, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(commercialUserDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(commercialUserDefinition), false);
            BeanDefinition placementUserDataDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PlacementUserDataDao.class), null, NordatroDaoJDefinition.instance, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(placementUserDataDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(placementUserDataDefinition), false);
            // ChatMessageDao and ChatRoomDao are both resolved by MessagesRoomDataSourceFactory
            // through these two bindings.
            BeanDefinition chatMessageDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ChatMessageDao.class), null, DaoFactory.INSTANCE, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(chatMessageDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(chatMessageDefinition), false);
            // CategoryDao and PrizeDao use this package's factories, which fetch the cached
            // database from the singleton above and ask it for the DAO.
            BeanDefinition categoryDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CategoryDao.class), null, CategoryDaoFactory.INSTANCE, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(categoryDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(categoryDefinition), false);
            BeanDefinition prizeDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PrizeDao.class), null, PrizeDaoFactory.INSTANCE, Kind.Factory, noSecondaryTypes);
            $this$module.saveMapping(BeanDefinitionKt.indexKey(prizeDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(prizeDefinition), false);
            return Unit.INSTANCE;
        }
    });

    /** The name KoinInitializer loads it by. */
    public static final Module module = databaseModule;
}
