/*
 * Passes option 1 to the sheet's listener, then dismisses the sheet, so the listener runs while
 * the sheet is still shown.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectFirstOptionAndDismiss extends Lambda implements Function0 {
    public final EarnExtraGoldBottomSheet sheet;

    public SelectFirstOptionAndDismiss(EarnExtraGoldBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.onItemClick.invoke(1);
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
