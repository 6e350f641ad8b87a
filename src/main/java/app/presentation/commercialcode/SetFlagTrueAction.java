/*
 * No-argument callback that sets the held flag to true through CommercialCodeContentKt.setExpanded
 * rather than calling setValue itself, then returns Unit.
 */
package app.presentation.commercialcode;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFlagTrueAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $flag;

    public SetFlagTrueAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$flag = mutableState;
    }

    @Override
    public final Object invoke() {
        CommercialCodeContentKt.setExpanded(this.$flag, true);
        return Unit.INSTANCE;
    }
}
