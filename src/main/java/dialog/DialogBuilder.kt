package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The receiver of the project's dialog blocks (ui.DialogHelper): a Material alert dialog builder under the names the
 * blocks call, setTitle / title, setMessage / message, setCancelable / cancelable, and the buttons.
 */
class DialogBuilder(val context: Context) {
    private val builder = MaterialAlertDialogBuilder(context)

    fun setTitle(title: CharSequence) {
        builder.setTitle(title)
    }

    fun setMessage(message: CharSequence) {
        builder.setMessage(message)
    }

    fun setCancelable(cancelable: Boolean) {
        builder.setCancelable(cancelable)
    }

    fun title(title: CharSequence) = setTitle(title)

    fun message(message: CharSequence) = setMessage(message)

    fun cancelable(cancelable: Boolean) = setCancelable(cancelable)

    fun positiveButton(text: CharSequence, listener: DialogInterface.OnClickListener) {
        builder.setPositiveButton(text, listener)
    }

    fun negativeButton(text: CharSequence, listener: DialogInterface.OnClickListener) {
        builder.setNegativeButton(text, listener)
    }

    /** Builds the dialog and shows it. */
    fun show(): AlertDialog = builder.show()
}
