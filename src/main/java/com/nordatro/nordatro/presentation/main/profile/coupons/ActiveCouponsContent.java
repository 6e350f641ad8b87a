/*
 * Composable body of the active-coupons screen. It observes the active-coupons LiveData of the
 * fragment's UserCouponViewModel as Compose state and, once a list is present, renders
 * UserCouponsContent with a back action that navigates up from the fragment.
 */
package com.nordatro.nordatro.presentation.main.profile.coupons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import presentation.profile.coupons.UserCouponsContentKt;
import presentation.profile.coupons.UserCouponViewModel;

public final class ActiveCouponsContent extends Lambda implements Function2 {
    public final ActiveCouponsFragment this$0;

    public ActiveCouponsContent(ActiveCouponsFragment fragment) {
        super(2);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skips when nothing changed and the composer allows skipping
        if ((((Number) changedValue).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List coupons = (List) LiveDataAdapterKt.observeAsState(((UserCouponViewModel) this.this$0.couponsViewModel.getValue()).activeCouponsLiveData, composer, 8)
                    .getValue();
            // observeAsState yields null until the LiveData is first set, so nothing is drawn
            // before then. An empty list is still passed through and rendered.
            if (coupons != null) {
                UserCouponsContentKt.UserCouponsContent(coupons, new ActiveCouponsNavigateUp(this.this$0), composer, 8);
            }
        }
        return Unit.INSTANCE;
    }
}
