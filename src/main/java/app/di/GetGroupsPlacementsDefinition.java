/*
 * Koin factory: invoke confirms that the Scope and ParametersHolder are non-null and returns a new
 * GetGroupsPlacements, taking no dependencies from either.
 */
package app.di;

import app.placement.GetGroupsPlacements;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class GetGroupsPlacementsDefinition extends Lambda<GetGroupsPlacements> implements Function2<Scope, ParametersHolder, GetGroupsPlacements> {
    /**
     * The single INSTANCE has no state, so one object can back every resolution of this
     * definition.
     */
    public static final GetGroupsPlacementsDefinition INSTANCE = new GetGroupsPlacementsDefinition();

    public GetGroupsPlacementsDefinition() {
        super(2);
    }

    @Override
    public final GetGroupsPlacements invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GetGroupsPlacements();
    }
}
