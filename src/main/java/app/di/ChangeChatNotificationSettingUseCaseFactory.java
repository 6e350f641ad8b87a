/*
 * Gives Koin a two-argument builder that takes the resolving scope and the injection parameters
 * and returns a newly constructed ChangeChatNotificationSettingUseCase. Neither argument is used
 * in building the result, and one stateless INSTANCE is shared.
 */
package app.di;

import app.chat.filter.ChangeChatNotificationSettingUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link ChangeChatNotificationSettingUseCase}. */
public final class ChangeChatNotificationSettingUseCaseFactory extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * The class holds no fields, so this one shared instance can serve every registration of the
     * definition.
     */
    public static final ChangeChatNotificationSettingUseCaseFactory INSTANCE = new ChangeChatNotificationSettingUseCaseFactory();

    public ChangeChatNotificationSettingUseCaseFactory() {
        // Arity 2 tells the Kotlin Lambda base how many arguments invoke takes: the scope and the
        // parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        // Both null checks run before construction, so a null argument throws here and no use case
        // is built.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChangeChatNotificationSettingUseCase();
    }
}
