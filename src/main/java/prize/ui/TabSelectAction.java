/*
 * Click handler for one tab: it keeps the scope, pager state and tab index given at construction
 * and, on each click, launches a TabSelectCoroutine with that pager state and index in the scope.
 */
package prize.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.accompanist.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TabSelectAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final PagerState tabState;
    public final int index;

    @Override
    public Object invoke() {
        // invoke does not wait for the coroutine, so repeated clicks each launch their own.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabSelectCoroutine(tabState, index, null));
        return Unit.INSTANCE;
    }

    public TabSelectAction(CoroutineScope coroutineScope, PagerState pagerState, int i) {
        super(0);
        scope = coroutineScope;
        tabState = pagerState;
        index = i;
    }

}
