/*
 * Layout callback that writes the node's vertical position within its parent, as computed by
 * positionYInParent, into a shared float state each time it runs, so anything reading that state
 * sees the latest position.
 */
package prize.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PositionYTracker extends Lambda implements Function1 {
    public final MutableState<Float> positionY;

    @Override
    public Object invoke(Object layoutCoordinates) {
        LayoutCoordinates coordinates = (LayoutCoordinates) layoutCoordinates;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        positionY.setValue(Float.valueOf(PositionYKt.positionYInParent(coordinates)));
        return Unit.INSTANCE;
    }

    public PositionYTracker(MutableState<Float> mutableState) {
        super(1);
        positionY = mutableState;
    }

}
