/*
 * Compose content for the prize list screen, run with the PrizeFragment it captures. Each
 * composition collects the raffle view model's prize flow, observes the signed-in user from the
 * prize view model's LiveData and reads the raffle view model's category state. It then hands the
 * user's golden steps, the prizes, the categories, both view models and the fragment's
 * NavController to PrizesContent. Nothing is drawn until a user and a non-empty category list both
 * exist.
 */
package com.nordatro.nordatro.presentation.main.prizes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;

import com.nordatro.domain.user.entities.NordatroUser;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

import prize.ui.PrizesContentKt;

import kotlin.jvm.internal.Lambda;

public final class PrizeContent extends Lambda implements Function2 {
    public final PrizeFragment this$0;

    public PrizeContent(PrizeFragment prizeFragment) {
        super(2);
        this.this$0 = prizeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose skip rule: when the changed flags masked with 11 equal 2 and the composer allows
        // skipping, the body is skipped. For example, flags 2 with skipping on jump to
        // skipToGroupEnd, while flags 0 always run the body.
        if (((((Number) obj2).intValue() & 11) != 2) || !composer.getSkipping()) {
            // An empty list is the initial value shown before the prize flow emits.
            State uiState = SnapshotStateKt.collectAsState(PrizeFragment.raffleViewModelOf(this.this$0).prizeItemsFlow, CollectionsKt.emptyList(), null, composer, 8, 2);
            NordatroUser value = (NordatroUser) LiveDataAdapterKt.observeAsState(PrizeFragment.prizeViewModelOf(this.this$0).nordatroUserLiveData, composer, 8).getValue();
            State categories = PrizeFragment.raffleViewModelOf(this.this$0).categories;
            // A null user, before the LiveData has a value or when it holds none, leaves the
            // screen empty.
            if (value != null) {
                Collection categoryItems = (List) categories.getValue();
                // A null or empty category list also leaves the screen empty, even when prizes
                // have already arrived. An empty prize list with categories present still renders.
                if (categoryItems != null && !categoryItems.isEmpty()) {
                    // The prize list is copied with toList before use. 299584 is the Compose
                    // changed-flags mask for this argument list.
                    PrizesContentKt.PrizesContent(value.getGoldenSteps(), CollectionsKt.toList((List) uiState.getValue()), (List) categories.getValue(), PrizeFragment.raffleViewModelOf(this.this$0), PrizeFragment.prizeViewModelOf(this.this$0), FragmentKt.findNavController(this.this$0), composer, 299584);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
