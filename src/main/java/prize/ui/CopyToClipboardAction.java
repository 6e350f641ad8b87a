/*
 * Copies a fixed text to the Compose clipboard, shows a short confirmation toast and then runs the
 * caller's onCopied callback.
 */
package prize.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyToClipboardAction extends Lambda implements Function0 {
    public final ClipboardManager clipboardManager;
    public final Context context;
    public final Function0<Unit> onCopied;
    public final String text;

    public CopyToClipboardAction(ClipboardManager clipboardManager, Context context, Function0<Unit> onCopied, String text) {
        super(0);
        this.clipboardManager = clipboardManager;
        this.context = context;
        this.onCopied = onCopied;
        this.text = text;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboardManager = this.clipboardManager;
        String text = this.text;
        // The clipboard manager takes an AnnotatedString, so the plain text is wrapped in one with
        // no styling added.
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        builder.append(text);
        clipboardManager.setText(builder.toAnnotatedString());
        Toast.makeText(this.context, "Kopyalandı", Toast.LENGTH_SHORT).show();

        // onCopied runs last, after the clipboard is set and the toast is queued, so an exception
        // from it propagates only after the copy has already happened.
        onCopied.invoke();
        return Unit.INSTANCE;
    }
}
