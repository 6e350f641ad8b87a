/*
 * Click callback that binds one row index to a shared index-taking handler. Each row can then give
 * a plain Function0 to a button while all rows share one handler.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {
    public final Function1<Integer, Unit> onClick;
    public final int index;

    public Object invoke() {
        this.onClick.invoke(this.index);
        return Unit.INSTANCE;
    }

    public ItemClickAction(Function1<? super Integer, Unit> onClick, int index) {
        super(0);
        this.onClick = (Function1<Integer, Unit>) onClick;
        this.index = index;
    }
}
