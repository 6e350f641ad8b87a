/*
 * Click handler that first hides a sheet by setting its shown state to false and then launches
 * ScrollToTopCoroutine in the given scope with the scroll state and the scroll offset state.
 */
package prize.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScrollToTopAction extends Lambda implements Function0 {
    public final ScrollState scrollState;
    public final CoroutineScope scope;
    public final MutableState<Float> scrollOffset;
    public final MutableState<Boolean> showSheet;

    @Override
    public Object invoke() {
        showSheet.setValue(Boolean.FALSE);
        // launch returns at once, so the sheet state is already false when invoke returns while
        // the scroll work still runs in the scope, and that work is cancelled along with the
        // scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToTopCoroutine(scrollState, scrollOffset, null));
        return Unit.INSTANCE;
    }

    public ScrollToTopAction(CoroutineScope coroutineScope, MutableState<Boolean> showSheetState, ScrollState scrollState2, MutableState<Float> scrollOffsetState) {
        super(0);
        scope = coroutineScope;
        showSheet = showSheetState;
        scrollState = scrollState2;
        scrollOffset = scrollOffsetState;
    }

}
