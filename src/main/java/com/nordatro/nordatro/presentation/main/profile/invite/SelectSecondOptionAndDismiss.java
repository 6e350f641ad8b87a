/*
 * Passes option 2 to the sheet's listener and dismisses the sheet afterwards, so the listener sees
 * the sheet still open.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectSecondOptionAndDismiss extends Lambda implements Function0 {
    public final EarnExtraGoldBottomSheet sheet;

    public SelectSecondOptionAndDismiss(EarnExtraGoldBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.onItemClick.invoke(2);
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
