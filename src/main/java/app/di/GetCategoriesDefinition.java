/*
 * Koin factory that builds a new GetCategories with no arguments each time it is invoked, after
 * null-checking its Scope and ParametersHolder.
 */
package app.di;

import app.prize.GetCategories;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class GetCategoriesDefinition extends Lambda<GetCategories> implements Function2<Scope, ParametersHolder, GetCategories> {
    public static final GetCategoriesDefinition INSTANCE = new GetCategoriesDefinition();

    public GetCategoriesDefinition() {
        super(2);
    }

    @Override
    public final GetCategories invoke(Scope scope, ParametersHolder it) {
        // Both checks run before construction, so a null argument fails without creating anything.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GetCategories();
    }
}
