/*
 * Hosts the chat rooms list. onCreateView inflates a layout and fills its compose view with a
 * composable that wraps ChatRoomsContent in NordatroTheme, taking colors from the shared view
 * model's commercialPrefs. The MainSharedViewModel is resolved lazily from the activity's store
 * through ChatRoomsViewModelResolver and ViewModelOwnerProvider. As a result it outlives this
 * fragment and carries the selected room to the chatting screen.
 */
package com.nordatro.nordatro.presentation.main.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.nordatro.nordatro.databinding.FragmentChatroomsBinding;

import app.main.coroutines.MainSharedViewModel;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ChatRoomsFragment extends Fragment {
    /**
     * This lazy is unsynchronized. The view model is resolved on the first getValue, not at
     * construction, so that first read must come after the fragment is attached, when
     * requireActivity can succeed.
     */
    public final Lazy viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentChatroomsBinding binding = FragmentChatroomsBinding.inflate(inflater, container, false);
        binding.chatRoomsComposable.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-678718675, true, new Function2<Composer, Integer, Unit>() {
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
                // commercialPrefs is read again each time this block runs, so the theme colors
                // follow its value at every recomposition.
                NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(((MainSharedViewModel) ChatRoomsFragment.this.viewModel.getValue()).commercialPrefs), null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1256410309, true, new ChatRoomsContent(ChatRoomsFragment.this)), composer, 3072, 6);
            }
        }));
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026         }\n        }.root");
        return root;
    }

    public ChatRoomsFragment() {
        // the view model is shared with the hosting activity
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChatRoomsViewModelResolver(this, null, ownerProvider, null));
    }
}
