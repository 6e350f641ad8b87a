/*
 * Builds a ChatMessageFilter for Koin from a scope and parameter holder. Both are checked for null
 * and then ignored, so every call yields a separate, unconfigured filter.
 */
package app.di;

import app.chat.filter.ChatMessageFilter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link ChatMessageFilter}. */
public final class ChatMessageFilterFactory extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * This is a stateless singleton, so sharing it across registrations carries no per-call data.
     */
    public static final ChatMessageFilterFactory INSTANCE = new ChatMessageFilterFactory();

    public ChatMessageFilterFactory() {
        // The 2 matches the Function2 signature of scope and parameters.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The holder is checked but never read, so any parameters passed at injection time have no
        // effect.
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChatMessageFilter();
    }
}
