/*
 * Holds a callback and a PrizesUiEvent fixed at construction, and forwards that event when
 * invoked, as EmitEventAction does.
 */
package prize.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Action that emits an event using the provided callback.
 */
public final class EmitEventDeferredAction extends Lambda implements Function0 {
    public final PrizesUiEvent event;
    public final Function1<PrizesUiEvent, Unit> onEvent;

    public EmitEventDeferredAction(Function1<? super PrizesUiEvent, Unit> onEvent, PrizesUiEvent event) {
        super(0);
        this.onEvent = (Function1<PrizesUiEvent, Unit>) onEvent;
        this.event = event;
    }

    @Override
    public Object invoke() {
        // Nothing is sent at construction; each invoke emits once, so invoking twice delivers the
        // event twice.
        this.onEvent.invoke(this.event);
        return Unit.INSTANCE;
    }
}
