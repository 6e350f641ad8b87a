/*
 * Builds a new ChatFilter with no injected dependencies each time the container invokes it;
 * neither the scope nor the parameters feed the result.
 */
package app.di;

import app.chat.filter.ChatFilter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChatFilterFactory extends Lambda implements Function2 {
    public static final ChatFilterFactory INSTANCE = new ChatFilterFactory();

    public ChatFilterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // These checks reject a missing scope or parameter holder before anything is constructed.
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChatFilter();
    }
}
