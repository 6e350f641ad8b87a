package androidx.compose.ui.platform;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.ExperimentalComposeUiApi;

import oa.m_2;

@ExperimentalComposeUiApi
@Stable
public interface SoftwareKeyboardController {

    void hide();

    void show();

    /**
     * Default bodies forward the older names to hide() and show(), so an implementer has to supply
     * only those two.
     */
    final class DefaultImpls {
        public static void hideSoftwareKeyboard(SoftwareKeyboardController softwareKeyboardController) {
            m_2.e(softwareKeyboardController, "this");
            softwareKeyboardController.hide();
        }

        public static void showSoftwareKeyboard(SoftwareKeyboardController softwareKeyboardController) {
            m_2.e(softwareKeyboardController, "this");
            softwareKeyboardController.show();
        }
    }

    void hideSoftwareKeyboard();

    void showSoftwareKeyboard();
}
