/*
 * Maps a list index to the item at that position and hands the item to a selection callback,
 * returning whatever the callback returns.
 */
package app.settings;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemSelector<T> extends Lambda<Object> implements Function1<Integer, Object> {
    public final List<? extends T> $items;
    public final Function1<? super T, ?> $onSelect;

    public ListItemSelector(final Function1<? super T, ?> $onSelect, final List<? extends T> $items) {
        super(1);
        this.$onSelect = $onSelect;
        this.$items = $items;
    }

    @Override
    public Object invoke(final Integer index) {
        // List.get throws IndexOutOfBoundsException for any index outside 0 to size minus one.
        return this.$onSelect.invoke(this.$items.get(index));
    }
}
