/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new EmailValidator on every call and takes nothing from its arguments.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import validation.EmailValidator;

public final class AuthFeatureFactory extends Lambda implements Function2 {
    public static final AuthFeatureFactory INSTANCE = new AuthFeatureFactory();

    public AuthFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // These checks only reject null arguments; neither value is read after this point.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new EmailValidator();
    }

}
