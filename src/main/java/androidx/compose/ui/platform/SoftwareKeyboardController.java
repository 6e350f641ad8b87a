/*
 * Declares how the on-screen keyboard is hidden and shown. The static DefaultImpls helpers make
 * hideSoftwareKeyboard and showSoftwareKeyboard forward to hide and show.
 */
package androidx.compose.ui.platform;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.ExperimentalComposeUiApi;

import kotlin.jvm.internal.Intrinsics;

@ExperimentalComposeUiApi
@Stable
public interface SoftwareKeyboardController {

    void hide();

    void show();

    final class DefaultImpls {
        public static void hideSoftwareKeyboard(SoftwareKeyboardController softwareKeyboardController) {
            // Throws if the controller passed in as the receiver is null, before anything is
            // forwarded.
            Intrinsics.checkNotNullParameter(softwareKeyboardController, "this");
            softwareKeyboardController.hide();
        }

        public static void showSoftwareKeyboard(SoftwareKeyboardController softwareKeyboardController) {
            Intrinsics.checkNotNullParameter(softwareKeyboardController, "this");
            softwareKeyboardController.show();
        }
    }

    void hideSoftwareKeyboard();

    void showSoftwareKeyboard();
}
