/*
 * Receives a PrizeMessage and takes the screen out of its loading state: the message text goes
 * into couponCode, isLoading is cleared and showSuccess is raised. GoldenStepCheckAction passes it
 * as the error callback, binding those three states to its error message, its redeeming flag and
 * its insufficient-steps dialog.
 */
package prize.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponCodeCallback extends Lambda implements Function1 {
    public final MutableState<String> couponCode;
    public final MutableState<Boolean> isLoading;
    public final MutableState<Boolean> showSuccess;

    public CouponCodeCallback(MutableState<String> couponCode, MutableState<Boolean> isLoading, MutableState<Boolean> showSuccess) {
        super(1);
        this.couponCode = couponCode;
        this.isLoading = isLoading;
        this.showSuccess = showSuccess;
    }


    @Override
    public Object invoke(Object p1) {
        PrizeMessage it = (PrizeMessage) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        couponCode.setValue(it.Text);
        isLoading.setValue(false);
        showSuccess.setValue(true);
        return Unit.INSTANCE;
    }
}
