/*
 * Koin factory definition that makes a new ProfilePhotoUploader for each lookup.
 */
package app.di;

import app.firebase.ProfilePhotoUploader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyDefinitionE extends Lambda implements Function2 {
    /**
     * One stateless instance reused for every resolution.
     */
    public static final NoDependencyDefinitionE instance = new NoDependencyDefinitionE();

    public NoDependencyDefinitionE() {
        super(2);
    }

    /**
     * ProfilePhotoUploader takes no constructor arguments, so no scope lookup happens; both
     * arguments are only null-checked.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ProfilePhotoUploader();
    }
}
