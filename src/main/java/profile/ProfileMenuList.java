/*
 * LazyColumn content builder that adds one row per ProfileMenuItemModel in the list; each row is
 * drawn by ProfileMenuItemsContent.
 */
package profile;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileMenuList extends Lambda implements Function1 {
    public final List<ProfileMenuItemModel> items;

    public ProfileMenuList(List<ProfileMenuItemModel> items) {
        super(1);
        this.items = items;
    }

    @Override
    public Object invoke(Object object) {
        invoke((LazyListScope) object);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$LazyColumn");
        List<ProfileMenuItemModel> items = this.items;
        NullKeyFactory contentTypeFactory = NullKeyFactory.INSTANCE;
        // The row body is wrapped as a tracked composable lambda under a fixed integer key.
        Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ProfileMenuItemsContent(items));
        // Rows get no explicit key, and their content type comes from ItemKeyLambda over
        // NullKeyFactory, which makes it null for every row. An empty list adds no rows.
        receiver.items(items.size(), null, new ItemKeyLambda(contentTypeFactory, items), content);
    }
}
