/*
 * Binds one PrizesUiEvent to an event callback so the pair can be passed around as a no-argument
 * action, and each invoke sends the same event again.
 */
package prize.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmitEventAction extends Lambda implements Function0 {

    public final PrizesUiEvent event;

    public final Function1<PrizesUiEvent, Unit> onEvent;

    public EmitEventAction(Function1<? super PrizesUiEvent, Unit> onEvent, PrizesUiEvent event) {
        super(0);
        // The cast only narrows the wildcard type, and the callback is only ever given this.event.
        this.onEvent = (Function1<PrizesUiEvent, Unit>) onEvent;
        this.event = event;
    }

    @Override
    public Object invoke() {
        this.onEvent.invoke(this.event);
        return Unit.INSTANCE;
    }
}
