/*
 * Draws one menu item's label inside a TextButton by forwarding the item and the merged change
 * flags to TextButtonContent.
 */
package app.compose.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The label of one menu item's text button.
 */
public final class ItemTextContent extends Lambda implements Function3 {
    public final String item;
    /**
     * Flags captured at creation; a shifted part of them joins the call's own flags.
     */
    public final int dirty;

    /**
     * The untyped entry point casts the arguments, unboxes the flags and returns Unit.
     */
    public Object invoke(Object scope, Object composer, Object changed) {
        this.invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            // Skipping keeps the label drawn last time.
            $composer.skipToGroupEnd();
        } else {
            TextButtonContentKt.TextButtonContent($this$TextButton, this.item, $composer, $changed & 14 | (this.dirty >> 3) & 112);
        }
    }

    public ItemTextContent(String item, int dirty) {
        // Arity 3, matching Function3.
        super(3);
        this.item = item;
        this.dirty = dirty;
    }
}
