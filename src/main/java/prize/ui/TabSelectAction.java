package prize.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Tab click action: launches a coroutine that moves the tab state to this tab's index.
 */
public final class TabSelectAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final k1.k_2 tabState;
    public final int index;

    @Override
    public Object invoke() {
        za.h_2.j(scope, null, 0, new TabSelectCoroutine(tabState, index, null), 3, null);
        return Unit.INSTANCE;
    }

    public TabSelectAction(CoroutineScope coroutineScope, k1.k_2 pagerState, int i) {
        super(0);
        scope = coroutineScope;
        tabState = pagerState;
        index = i;
    }

}
