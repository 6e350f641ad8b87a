/*
 * Handles a received Coupon by storing its code, clearing the loading flag and opening the dialog
 * through PrizeDetailContentKt.setInfoDialogVisible. GoldenStepCheckAction creates it as the
 * success callback for a prize request.
 */
package prize.ui;

import androidx.compose.runtime.MutableState;

import com.nordatro.domain.prize.entities.Coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponReceivedCallback extends Lambda implements Function1 {
    public final MutableState<String> couponCode;
    public final MutableState<Boolean> isLoading;
    public final MutableState<Boolean> showDialog;

    public CouponReceivedCallback(MutableState<String> couponCode, MutableState<Boolean> isLoading, MutableState<Boolean> showDialog) {
        super(1);
        this.couponCode = couponCode;
        this.isLoading = isLoading;
        this.showDialog = showDialog;
    }


    @Override
    public Object invoke(Object p1) {
        // The argument is cast before the null check, so a value of another type fails with
        // ClassCastException, while null passes the cast and fails the check.
        Coupon it = (Coupon) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        couponCode.setValue(it.getCouponCode());
        isLoading.setValue(false);
        PrizeDetailContentKt.setInfoDialogVisible(showDialog, true);
        return Unit.INSTANCE;
    }
}
