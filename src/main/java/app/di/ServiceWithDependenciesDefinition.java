/*
 * Koin factory definition that builds a FirebaseUserInteraction from a CouponDataSource, a
 * CompanyRepository and a CommercialEntityRepository resolved from the calling scope.
 */
package app.di;

import app.firebase.FirebaseUserInteraction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import repository.CommercialEntityRepository;

import common.CompanyRepository;

import datasource.CouponDataSource;

/**
 * Arity 2 matches the scope and parameters that Koin passes in.
 */
public final class ServiceWithDependenciesDefinition extends Lambda implements Function2 {
    public static final ServiceWithDependenciesDefinition instance = new ServiceWithDependenciesDefinition();

    public ServiceWithDependenciesDefinition() {
        super(2);
    }

    /**
     * Each call builds a new FirebaseUserInteraction and repeats all three lookups, in constructor
     * order; a missing binding makes scope.get throw before the constructor runs. The parameters
     * argument is only null-checked.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FirebaseUserInteraction((CouponDataSource) scope.get(Reflection.getOrCreateKotlinClass(CouponDataSource.class), null, null), (CompanyRepository) scope.get(Reflection.getOrCreateKotlinClass(CompanyRepository.class), null, null), (CommercialEntityRepository) scope.get(Reflection.getOrCreateKotlinClass(CommercialEntityRepository.class), null, null));
    }
}
