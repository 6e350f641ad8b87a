/*
 * A zero-argument Kotlin function object made in Java. It captures the row and its handler at
 * construction and, on every invoke, passes that same row and returns Unit.
 */
package prize.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click of a raffle row in PrizeItemsContent: hands the row to the list's click handler.
 */
public final class BrandClickLambda extends Lambda implements Function0 {
    public final Function1<PrizeListItem, Unit> onItemClick;
    public final PrizeListItem item;

    public BrandClickLambda(Function1<PrizeListItem, Unit> onItemClick, PrizeListItem item) {
        super(0);
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }
}
