/*
 * Click callback for one dropdown entry. It stores its fixed entity in the shared selection state,
 * then sets the expanded flag to false through setExpanded. Each instance is bound to a single
 * entity, so a menu builds one per item.
 */
package app.presentation.commercialcode;

import androidx.compose.runtime.MutableState;

import com.nordatro.domain.commercial.entities.CommercialEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectEntityAction extends Lambda implements Function0 {
    public final CommercialEntity $entity;
    public final MutableState<Boolean> $expanded;
    public final MutableState<CommercialEntity> $selectedEntity;

    public SelectEntityAction(CommercialEntity commercialEntity, MutableState<CommercialEntity> mutableState,
                              MutableState<Boolean> mutableState2) {
        super(0);
        this.$entity = commercialEntity;
        this.$selectedEntity = mutableState;
        this.$expanded = mutableState2;
    }

    @Override
    public final Object invoke() {
        this.$selectedEntity.setValue(this.$entity);
        CommercialCodeContentKt.setExpanded(this.$expanded, false);
        return Unit.INSTANCE;
    }
}
