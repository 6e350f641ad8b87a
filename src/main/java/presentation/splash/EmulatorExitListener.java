package presentation.splash;

import android.content.DialogInterface;

import ca.q_2;

import com.nordatro.nordatro.presentation.login.splash.SplashFragment;

import na.p_2;

import oa.m_2;
import oa.n_2;

/**
 * Button handler for the emulator warning: dismisses the dialog and finishes the activity, so the
 * app cannot be used past it.
 */
public final class EmulatorExitListener extends n_2 implements p_2 {
    public final SplashFragment $tmp0_rcvr;

    public EmulatorExitListener(SplashFragment fragment) {
        super(2);
        this.$tmp0_rcvr = fragment;
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        DialogInterface dialogInterface = (DialogInterface) dialog;
        ((Number) which).intValue();
        m_2.e(dialogInterface, "dialog");
        dialogInterface.dismiss();
        this.$tmp0_rcvr.requireActivity().finish();
        return q_2.a;
    }
}
