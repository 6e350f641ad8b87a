/*
 * Ends the refresh indicator by calling setRefreshing(false) on the view model, for use as a
 * no-argument callback.
 */
package prize.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingAction extends Lambda implements Function0 {
    public final PrizesViewModel viewModel;

    public HideLoadingAction(PrizesViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
