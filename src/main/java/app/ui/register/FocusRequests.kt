/*
 * Makes Java see requestFocusOn as a static method on a class named FocusRequests, through the
 * JvmName annotation.
 */
@file:JvmName("FocusRequests")

package app.ui.register

import androidx.compose.ui.focus.FocusRequester

/**
 * FocusRequester.requestFocus() under a name Java (FocusRequestAction) can call: the no-argument
 * form is hidden from Java.
 */
fun requestFocusOn(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
