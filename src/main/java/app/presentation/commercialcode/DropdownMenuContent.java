/*
 * Builds the items of a dropdown menu from a state holding a list of commercial entities. On each
 * composition it reads the list, keeps only entities whose getActive() is true, and emits one
 * DropdownMenuItem per kept entity. Each item's click handler is a SelectEntityAction bound to
 * that entity and to the shared selection and expanded states. Each item's body is an
 * EntityItemContent for the same entity.
 */
package app.presentation.commercialcode;

import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.nordatro.domain.commercial.entities.CommercialEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DropdownMenuContent extends Lambda implements Function3 {
    public final MutableState<Boolean> $expanded;
    public final State<List<CommercialEntity>> $entities$delegate;
    public final MutableState<CommercialEntity> $selectedEntity$delegate;

    public DropdownMenuContent(State<? extends List<CommercialEntity>> state,
                               MutableState<CommercialEntity> mutableState, MutableState<Boolean> mutableState2) {
        super(3);
        this.$entities$delegate = (State<List<CommercialEntity>>) (State) state;
        this.$selectedEntity$delegate = mutableState;
        this.$expanded = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Iterable iterable;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the flag test on the third argument passes and the composer allows skipping,
        // nothing is emitted and the group is skipped.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List list = this.$entities$delegate.getValue();
        // A null list yields no items at all, the same as an empty one.
        if (list == null) {
            iterable = null;
        } else {
            ArrayList arrayList = new ArrayList();
            // Inactive entities are dropped and the rest keep the source order. For example, A
            // active, B inactive, C active gives items A then C.
            for (Object obj5 : list) {
                Object obj6 = obj5;
                if (((CommercialEntity) obj6).getActive()) {
                    arrayList.add(obj6);
                }
            }
            iterable = arrayList;
        }
        if (iterable != null) {
            MutableState<CommercialEntity> mutableState = this.$selectedEntity$delegate;
            MutableState<Boolean> mutableState2 = this.$expanded;
            for (CommercialEntity commercialEntity : (Iterable<CommercialEntity>) iterable) {
                // Each item gets its own click action and content lambda, and both capture this
                // entity.
                AndroidMenu_androidKt.DropdownMenuItem(new SelectEntityAction(commercialEntity, mutableState,
                                                                              mutableState2),
                                                       null, false, null, null,
                                                       (Function3) ComposableLambdaKt.composableLambda(composer,
                                                               -1494458515, true,
                                                               new EntityItemContent(commercialEntity)),
                                                       composer, 196608, 30);
            }
        }
        return Unit.INSTANCE;
    }
}
