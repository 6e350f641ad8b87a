/*
 * Text-change callback that writes each string it receives into the held email state, so the state
 * holds the latest input. The argument is cast to String.
 */
package app.presentation.commercialcode;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailChangedListener extends Lambda implements Function1 {
    public final MutableState<String> $email$delegate;

    public EmailChangedListener(MutableState<String> mutableState) {
        super(1);
        this.$email$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        this.$email$delegate.setValue(str);
        return Unit.INSTANCE;
    }
}
