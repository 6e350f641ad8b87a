/*
 * Hosts one chat conversation and holds two lazily resolved view models. MainSharedViewModel comes
 * from the activity's store and carries the room chosen on the rooms screen; ChattingViewModel
 * comes from this fragment's own store. onCreate reads the room's docID and starts message loading
 * through GetMessagesSuspend. onCreateView returns a full-size ComposeView that applies the theme
 * and draws ChattingContent. chatRoom must already be set when onCreate runs, since it is read
 * before any view exists.
 */
package com.nordatro.nordatro.presentation.main.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.ExperimentalFoundationApi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.chat.ui.ChattingViewModel;
import app.chat.ui.GetMessagesSuspend;
import app.main.coroutines.MainSharedViewModel;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;


@ExperimentalFoundationApi
@StabilityInferred(parameters = 0)
public final class ChattingFragment extends Fragment {
    /**
     * Activity-scoped: this is the same instance the rooms fragment used, so data set there is
     * visible here.
     */
    public final Lazy chatRoomsViewModel;
    /**
     * Scoped to this fragment's own store, so each ChattingFragment instance has its own
     * ChattingViewModel rather than one shared with other screens.
     */
    public final Lazy chattingViewModel;

    /**
     * Static accessor the composable lambdas use to reach the shared view model. Its first call
     * triggers the lazy resolution.
     */
    public static final MainSharedViewModel chatRoomsViewModelOf(ChattingFragment chattingFragment) {
        return (MainSharedViewModel) chattingFragment.chatRoomsViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ChattingViewModel chattingViewModel = (ChattingViewModel) this.chattingViewModel.getValue();
        String docID = ((MainSharedViewModel) this.chatRoomsViewModel.getValue()).chatRoom.getDocID();
        // Throws if the stored room's docID is null, before any loading starts.
        Intrinsics.checkNotNullParameter(docID, "roomId");
        // Message loading receives the view model's scope, the view model and the room id. It
        // starts again each time a ChattingFragment instance is created.
        new GetMessagesSuspend(ViewModelKt.getViewModelScope(chattingViewModel), chattingViewModel, docID).invoke();
    }

    public ChattingFragment() {
        // the chat room view model is shared with the hosting activity
        ChattingOwnerProvider activityOwnerProvider = new ChattingOwnerProvider(this);
        // Neither lazy is resolved here, because requireActivity would throw before the fragment
        // is attached. Both wait for their first use in onCreate.
        this.chatRoomsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChattingSharedViewModelResolver(this, null, activityOwnerProvider, null));
        ChattingOwnerProvider2 fragmentOwnerProvider = new ChattingOwnerProvider2(this);
        this.chattingViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChattingViewModelResolver(this, null, fragmentOwnerProvider, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ComposeView composeView = new ComposeView(requireContext);
        // Fill the parent in both directions.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(523464598, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // nothing changed since the last composition
                if ((i & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(ChattingFragment.chatRoomsViewModelOf(ChattingFragment.this).commercialPrefs), null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -704573650, true, new ChattingContent(ChattingFragment.this)), composer, 3072, 6);
            }
        }));
        return composeView;
    }
}
