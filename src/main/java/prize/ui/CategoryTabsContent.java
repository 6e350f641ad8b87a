/*
 * Composable content that draws one tab per category, in list order, for a pager-backed tab row.
 * Each tab is marked selected when its index equals the pager's current page, gets a
 * TabSelectAction built from the shared scope, pager state and its own index for clicks, and gets
 * a CategoryTabLabel as its label. An empty category list draws no tabs.
 */
package prize.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.google.accompanist.pager.PagerState;
import com.nordatro.domain.prize.entities.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class CategoryTabsContent extends Lambda implements Function2 {
    public final List<Category> categories;
    public final PagerState tabState;
    public final CoroutineScope scope;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bits 0b1011 of changed equal 2 only when the caller reports no change; together with a
        // skipping composer, the previously emitted tabs are kept through skipToGroupEnd.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            Iterable iterable = categories;
            PagerState pagerState = tabState;
            CoroutineScope coroutineScope = scope;
            int i = 0;
            for (Object next : iterable) {
                int nextIndex = i + 1;
                // index overflow guard of an indexed iteration
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Category category = (Category) next;
                // The label is wrapped by composableLambda under a fixed key so its group matches
                // across recompositions, and each TabSelectAction captures this tab's index i.
                CategoryTabKt.CategoryTab(i == pagerState.getCurrentPage(), new TabSelectAction(coroutineScope, pagerState, i), (Function2) ComposableLambdaKt.composableLambda(composer, 918062134, true, new CategoryTabLabel(category, pagerState, i)), composer, 384);
                i = nextIndex;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public CategoryTabsContent(List<Category> list, PagerState pagerState, CoroutineScope coroutineScope) {
        super(2);
        categories = list;
        tabState = pagerState;
        scope = coroutineScope;
    }

}
