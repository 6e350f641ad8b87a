/*
 * Runs RaffleScrollEffect once as a launched coroutine. It keeps the ScrollState and the offset
 * state, passes both on with itself as the continuation, and copy carries the same pair into each
 * new start.
 */
package prize.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

/**
 * The scroll coroutine of ScrollToTopAction: scrolls to the offset held in the state
 * (RaffleScrollEffect).
 */
public final class ScrollToTopCoroutine extends SuspendCallLambda {
    public final ScrollState scrollState;
    /**
     * The state object itself is passed rather than its value, so RaffleScrollEffect can read the
     * offset as it stands when it runs.
     */
    public final MutableState<Float> scrollOffset;

    public ScrollToTopCoroutine(ScrollState scrollState, MutableState<Float> scrollOffset, Continuation<?> completion) {
        super(completion);
        this.scrollState = scrollState;
        this.scrollOffset = scrollOffset;
    }

    @Override
    protected Object call(Continuation<Object> continuation) {
        return RaffleScrollEffectKt.RaffleScrollEffect(scrollState, scrollOffset, continuation);
    }

    @Override
    protected SuspendCallLambda copy(Continuation<?> completion) {
        return new ScrollToTopCoroutine(scrollState, scrollOffset, completion);
    }
}
