/*
 * Draws one company's name through LoginLabel, with the blank-button color and medContent style
 * read from the enclosing NordatroTheme locals.
 */
package app.presentation.commercialcode;

import androidx.compose.runtime.Composer;

import com.nordatro.domain.commercial.entities.CommercialEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.theme.NordatroTheme;

/** The label of one company in DropdownMenuContent's menu: its name. */
public final class EntityItemContent extends Lambda implements Function3 {
    /**
     * The company whose name is shown; it is fixed for the lambda's lifetime.
     */
    public final CommercialEntity $entity;

    public EntityItemContent(CommercialEntity commercialEntity) {
        super(3);
        this.$entity = commercialEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the mask test passes and the composer allows skipping, the item skips to its group
        // end and keeps the label from the last composition.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The theme locals are read through composer.consume on each composition, so a theme
            // change recolours the label.
            LoginButtonLabelKt.LoginLabel(this.$entity.getName(),
                    composer.consume(NordatroTheme.LocalColors).getBlankButtonColor(),
                    composer.consume(NordatroTheme.LocalTypography).medContent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
