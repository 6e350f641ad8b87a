/*
 * Launches PagerScrollEffect for one tab. The pager state and target page are fixed at
 * construction and passed, with this coroutine as the continuation, to the effect; copy repeats
 * them for each start.
 */
package prize.ui;

import com.google.accompanist.pager.PagerState;

import kotlin.coroutines.Continuation;

/**
 * The tab-tap coroutine of TabSelectAction: scrolls the pager to the tab's page (PagerScrollEffect).
 */
public final class TabSelectCoroutine extends SuspendCallLambda {
    public final PagerState pagerState;
    public final int page;

    public TabSelectCoroutine(PagerState pagerState, int page, Continuation<?> completion) {
        super(completion);
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    protected Object call(Continuation<Object> continuation) {
        return PagerScrollEffectKt.PagerScrollEffect(pagerState, page, continuation);
    }

    @Override
    protected SuspendCallLambda copy(Continuation<?> completion) {
        return new TabSelectCoroutine(pagerState, page, completion);
    }
}
