/*
 * Koin factory that produces a new NotEmptyValidator on every invoke; its arguments are
 * null-checked but otherwise unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import validation.NotEmptyValidator;
import org.koin.core.parameter.ParametersHolder;

public final class NotEmptyValidatorDefinition extends Lambda<NotEmptyValidator> implements Function2<Scope, ParametersHolder, NotEmptyValidator> {
    public static final NotEmptyValidatorDefinition INSTANCE = new NotEmptyValidatorDefinition();

    public NotEmptyValidatorDefinition() {
        super(2);
    }

    @Override
    public final NotEmptyValidator invoke(Scope scope, ParametersHolder it) {
        // A null scope fails here under its receiver name $this$factory, before any construction.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotEmptyValidator();
    }
}
