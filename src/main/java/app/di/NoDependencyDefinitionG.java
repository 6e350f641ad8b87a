/*
 * Koin factory definition that builds a new EditProfilePhoto on each lookup.
 */
package app.di;

import com.nordatro.domain.user.usecase.EditProfilePhoto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyDefinitionG extends Lambda implements Function2 {
    /**
     * One stateless instance, used as the binding's lambda.
     */
    public static final NoDependencyDefinitionG instance = new NoDependencyDefinitionG();

    public NoDependencyDefinitionG() {
        super(2);
    }

    /**
     * EditProfilePhoto takes no constructor arguments, so nothing is pulled from the scope; both
     * arguments are just checked for null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new EditProfilePhoto();
    }
}
