package com.nordatro.nordatro.presentation.main.profile.invite;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Compose body of the earn extra gold sheet, inside the theme the sheet sets.
 */
public final class EarnExtraGoldSheetBody extends Lambda implements Function2 {
    public final EarnExtraGoldBottomSheet sheet;

    public EarnExtraGoldSheetBody(EarnExtraGoldBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        if ((i & 11) != 2 || !composer.getSkipping()) {
            EarnExtraGoldSheetContentKt.EarnExtraGoldSheetContent(this.sheet, composer, 8);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
