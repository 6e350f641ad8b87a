package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import validation.PasswordValidator;

/**
 * Factory definition, so each resolution returns a new PasswordValidator.
 */
public final class PasswordValidatorDefinition extends Lambda implements Function2<Scope, wb.a_2, PasswordValidator> {
    public static final PasswordValidatorDefinition INSTANCE = new PasswordValidatorDefinition();

    public PasswordValidatorDefinition() {
        super(2);
    }

    @Override
    public final PasswordValidator invoke(Scope scope, wb.a_2 it) {
        // Both checks throw before construction if Koin passes null.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PasswordValidator();
    }
}
