/*
 * Maps a list position to keyMapper's result for the item at that position; ProfileMenuList uses
 * it as the per-row content type.
 */
package profile;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyLambda extends Lambda implements Function1 {
    public final Function1 keyMapper;
    public final List items;

    public ItemKeyLambda(Function1 functionResolver, List items) {
        super(1);
        this.keyMapper = functionResolver;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        int position = ((Number) index).intValue();
        // A position outside the list throws IndexOutOfBoundsException.
        return this.keyMapper.invoke(this.items.get(position));
    }
}
