/*
 * Clears the view model's refreshing flag and then runs the onDone callback.
 */
package prize.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingAndRunAction extends Lambda implements Function0 {
    public final PrizesViewModel viewModel;
    public final Function0<Unit> onDone;

    public HideLoadingAndRunAction(PrizesViewModel viewModel, Function0<Unit> onDone) {
        super(0);
        this.viewModel = viewModel;
        this.onDone = onDone;
    }


    @Override
    public Object invoke() {
        // The flag is cleared first, so it is already false even if onDone throws.
        this.viewModel.setRefreshing(false);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
