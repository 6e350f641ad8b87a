/*
 * Koin factory for PasswordValidator: the INSTANCE function rejects a null Scope or
 * ParametersHolder and otherwise returns a fresh validator constructed with no arguments.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import validation.PasswordValidator;
import org.koin.core.parameter.ParametersHolder;

public final class PasswordValidatorDefinition extends Lambda<PasswordValidator> implements Function2<Scope, ParametersHolder, PasswordValidator> {
    public static final PasswordValidatorDefinition INSTANCE = new PasswordValidatorDefinition();

    public PasswordValidatorDefinition() {
        // Arity 2 tells the Kotlin Lambda base how many arguments invoke takes.
        super(2);
    }

    @Override
    public final PasswordValidator invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PasswordValidator();
    }
}
