/*
 * A selection callback that ignores the item it receives and returns null; INSTANCE can be reused
 * wherever a do-nothing selector is needed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpSelector extends Lambda<Object> implements Function1<Object, Object> {
    public static final NoOpSelector INSTANCE = new NoOpSelector();

    public NoOpSelector() {
        super(1);
    }

    @Override
    public Object invoke(final Object item) {
        return null;
    }
}
