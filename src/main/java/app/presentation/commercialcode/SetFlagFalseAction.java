/*
 * No-argument callback that sets the held flag to false through
 * CommercialCodeContentKt.setExpanded rather than calling setValue itself, then returns Unit.
 */
package app.presentation.commercialcode;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFlagFalseAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $flag;

    public SetFlagFalseAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$flag = mutableState;
    }

    @Override
    public final Object invoke() {
        CommercialCodeContentKt.setExpanded(this.$flag, false);
        return Unit.INSTANCE;
    }
}
