/*
 * Index-based function that reads the element at the given position and returns null; an index
 * outside the list throws from List.get.
 */
package app.compose.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemAccessor extends Lambda implements Function1 {
    public final List items;

    public final Void invoke(int index) {
        items.get(index);
        return null;
    }

    public ListItemAccessor(List items) {
        super(1);
        this.items = items;
    }

    public Object invoke(Object value) {
        return this.invoke(((Number)value).intValue());
    }
}
