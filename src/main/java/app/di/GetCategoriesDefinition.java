package app.di;

import app.prize.GetCategories;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Factory definition. It creates a new GetCategories per resolution, and the arguments are only
 * checked for null.
 */
public final class GetCategoriesDefinition extends Lambda implements Function2<Scope, wb.a_2, GetCategories> {
    public static final GetCategoriesDefinition INSTANCE = new GetCategoriesDefinition();

    public GetCategoriesDefinition() {
        // Arity must match Function2.
        super(2);
    }

    @Override
    public final GetCategories invoke(Scope scope, wb.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GetCategories();
    }
}
