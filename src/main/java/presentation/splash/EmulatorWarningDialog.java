package presentation.splash;

import ca.q_2;

import com.nordatro.nordatro.presentation.login.splash.SplashFragment;

import dialog.DialogBuilder;

import na.l_2;

import oa.m_2;
import oa.n_2;

import ui.DialogHelper;

/**
 * Fills in the emulator warning dialog; it cannot be cancelled, so its only button, which closes
 * the activity, is the sole way out.
 */
public final class EmulatorWarningDialog extends n_2 implements l_2 {
    public final SplashFragment $tmp0_rcvr;

    public EmulatorWarningDialog(SplashFragment fragment) {
        super(1);
        this.$tmp0_rcvr = fragment;
    }

    @Override
    public Object invoke(Object receiver) {
        DialogBuilder builder = (DialogBuilder) receiver;
        m_2.e(builder, "$this$materialAlertDialog");
        builder.setTitle("G\u00fcvenlik Sorunu");
        // With cancellation off, Back or tapping outside cannot skip the exit.
        builder.setCancelable(false);
        builder.setMessage("Paceloyu em\u00fclator \u00fczerinden kullanamazs\u0131n.");
        DialogHelper.positiveButton(builder, "Tamam", new EmulatorExitListener(this.$tmp0_rcvr));
        return q_2.a;
    }
}
