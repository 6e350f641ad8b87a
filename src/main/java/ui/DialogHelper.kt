/*
 * Wraps DialogBuilder in top-level functions that Java calls as static methods of DialogHelper.
 * The caller's block configures the builder first, then show builds the dialog and its result is
 * returned.
 */
@file:JvmName("DialogHelper")

package ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import dialog.DialogBuilder

/** Builds a Material alert dialog with [init] (the blocks take the builder as their only argument) and shows it. */
fun materialAlertDialog(context: Context, init: (DialogBuilder) -> Any?): AlertDialog {
    val builder = DialogBuilder(context)
    // init runs before show, so every button and text set in the block is in place when the dialog
    // is built.
    init(builder)
    return builder.show()
}

/** The same for a dialog over [activity]. */
fun showDialog(activity: Activity, init: (DialogBuilder) -> Any?): AlertDialog = materialAlertDialog(activity, init)

/** Sets the positive button; [onClick] gets the dialog and the button's index. */
fun positiveButton(builder: DialogBuilder, text: CharSequence, onClick: (DialogInterface, Int) -> Any?) {
    // The callback is adapted to the builder's two-argument click listener and passes the dialog
    // and index straight through.
    builder.positiveButton(text) { dialog, which -> onClick(dialog, which) }
}
