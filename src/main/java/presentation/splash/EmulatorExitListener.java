/*
 * Handles the button press of the dialog built by EmulatorWarningDialog: it dismisses the dialog,
 * then finishes the activity that hosts the SplashFragment it was given.
 */
package presentation.splash;

import android.content.DialogInterface;

import kotlin.Unit;

import com.nordatro.nordatro.presentation.login.splash.SplashFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmulatorExitListener extends Lambda implements Function2 {
    public final SplashFragment $tmp0_rcvr;

    public EmulatorExitListener(SplashFragment fragment) {
        super(2);
        this.$tmp0_rcvr = fragment;
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        DialogInterface dialogInterface = (DialogInterface) dialog;
        ((Number) which).intValue();
        // The cast above lets a null through, so this check is where a null dialog throws, before
        // dismiss is reached.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
        // requireActivity throws if the fragment is no longer attached, so the press must arrive
        // while the splash fragment is still attached.
        this.$tmp0_rcvr.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
