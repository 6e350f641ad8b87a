/*
 * Koin factory for NotBlankValidator: each invoke checks its Scope and ParametersHolder for null
 * and returns a new validator built without dependencies.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import validation.NotBlankValidator;
import org.koin.core.parameter.ParametersHolder;

public final class NotBlankValidatorDefinition extends Lambda<NotBlankValidator> implements Function2<Scope, ParametersHolder, NotBlankValidator> {
    public static final NotBlankValidatorDefinition INSTANCE = new NotBlankValidatorDefinition();

    public NotBlankValidatorDefinition() {
        super(2);
    }

    @Override
    public final NotBlankValidator invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No instance is reused, so each caller gets a separate validator.
        return new NotBlankValidator();
    }
}
