/*
 * A two-argument Compose function object, called with the Composer and the changed flags, that
 * captures the tab's category, pager state and page index. It draws the label only when
 * composition needs it.
 */
package prize.ui;

import androidx.compose.runtime.Composer;

import com.google.accompanist.pager.PagerState;
import com.nordatro.domain.prize.entities.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The text slot of one category tab in CategoryTabsContent: draws CategoryLabelContent
 * (CategoryLabelContent.kt) for the tab's category and page.
 */
public final class CategoryTabLabel extends Lambda implements Function2 {
    public final Category category;
    public final PagerState pagerState;
    public final int page;

    public CategoryTabLabel(Category category, PagerState pagerState, int page) {
        super(2);
        this.category = category;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the changed flags masked by 11 equal 2 and the composer is skipping, the label stays
        // as last drawn; otherwise it is drawn again with changed set to 0.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CategoryLabelContentKt.CategoryLabelContent(category, pagerState, page, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
