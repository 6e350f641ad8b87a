/*
 * Fills in a dialog builder: it sets a fixed Turkish title and a longer message, turns cancelling
 * off, and adds one positive button. That button runs SecurityExitListener, which dismisses the
 * dialog and finishes the splash fragment's activity.
 */
package presentation.splash;

import kotlin.Unit;

import com.nordatro.nordatro.presentation.login.splash.SplashFragment;

import dialog.DialogBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.DialogHelper;

public final class SecurityWarningDialog extends Lambda implements Function1 {
    public final SplashFragment $tmp0_rcvr;

    public SecurityWarningDialog(SplashFragment fragment) {
        super(1);
        this.$tmp0_rcvr = fragment;
    }

    @Override
    public Object invoke(Object receiver) {
        DialogBuilder builder = (DialogBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$this$materialAlertDialog");
        builder.setTitle("G\u00fcvenlik Sorunu");
        builder.setCancelable(false);
        // The message contains two embedded line breaks, so it is split across three lines.
        builder.setMessage("Cihaz\u0131n\u0131zda g\u00fcvenlik sorunu bulunduran yaz\u0131l\u0131m tespit \nedildi\u011fi i\u00e7in giri\u015finiz engellenmi\u015ftir. \nTelefonunuzu fabrika ayarlar\u0131na getirip tekrar deneyiniz.");
        // The listener holds the same fragment, whose activity it finishes when the button is
        // pressed.
        DialogHelper.positiveButton(builder, "Tamam", new SecurityExitListener(this.$tmp0_rcvr));
        return Unit.INSTANCE;
    }
}
