/*
 * Fills in a dialog builder passed as the receiver: it sets a fixed Turkish title and message,
 * turns cancelling off, and adds one positive button. That button runs EmulatorExitListener, which
 * finishes the splash fragment's activity.
 */
package presentation.splash;

import kotlin.Unit;

import com.nordatro.nordatro.presentation.login.splash.SplashFragment;

import dialog.DialogBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.DialogHelper;

public final class EmulatorWarningDialog extends Lambda implements Function1 {
    public final SplashFragment $tmp0_rcvr;

    public EmulatorWarningDialog(SplashFragment fragment) {
        super(1);
        this.$tmp0_rcvr = fragment;
    }

    @Override
    public Object invoke(Object receiver) {
        DialogBuilder builder = (DialogBuilder) receiver;
        // The name in the check shows the builder arrives as the receiver of a materialAlertDialog
        // block.
        Intrinsics.checkNotNullParameter(builder, "$this$materialAlertDialog");
        builder.setTitle("G\u00fcvenlik Sorunu");
        builder.setCancelable(false);
        builder.setMessage("Paceloyu em\u00fclator \u00fczerinden kullanamazs\u0131n.");
        // The listener keeps the same fragment so that it can finish that fragment's activity when
        // pressed.
        DialogHelper.positiveButton(builder, "Tamam", new EmulatorExitListener(this.$tmp0_rcvr));
        return Unit.INSTANCE;
    }
}
