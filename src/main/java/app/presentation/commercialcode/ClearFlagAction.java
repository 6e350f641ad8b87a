/*
 * No-argument callback that sets the boolean state it was given at construction to false whenever
 * it is invoked, then returns Unit.
 */
package app.presentation.commercialcode;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $flag;

    public ClearFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$flag = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
