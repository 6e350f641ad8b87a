/*
 * Hosts the use-invite-code screen in a full-screen ComposeView. The constructor sets up two lazy
 * view models resolved through Koin. One is an InviteViewModel kept in this fragment's own store,
 * and the other is a MainSharedViewModel kept in the activity's store. Composition builds the
 * theme from the shared view model's commercial preferences, then nests InviteCodeContent, which
 * reads both view models.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.Unit;

import app.main.coroutines.MainSharedViewModel;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@StabilityInferred(parameters = 0)
public final class InviteCodeFragment extends Fragment {
    /**
     * Held in this fragment's ViewModelStore, not the activity's.
     */
    public final Lazy inviteViewModel;
    /**
     * Held in the activity's store, so it is the same instance the activity's other fragments
     * resolve.
     */
    public final Lazy userViewModel;

    public final class InviteCodeComposable extends Lambda implements Function2 {
        public final ComposeView view;

        public InviteCodeComposable(ComposeView view) {
            super(2);
            this.view = view;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            Composer composer = (Composer) o;
            int i = ((Number) o1).intValue();
            if ((i & 11) != 2 || !composer.getSkipping()) {
                NordatroColors fromLocalPrefs = NordatroColors.fromLocalPrefs(((MainSharedViewModel) InviteCodeFragment.this.userViewModel.getValue()).commercialPrefs);
                NordatroThemeKt.NordatroTheme(fromLocalPrefs, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1496316520, true, new InviteCodeContent(InviteCodeFragment.this, this.view)),
                        composer, 3072, 6);
                return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }

    public InviteCodeFragment() {
        // Nothing is resolved here; the owner producers reach the fragment's store or the activity
        // only when a lazy is first read, after attachment.
        Function0 ownerProducer = new InviteCodeOwnerStoreFactory(this);
        // LazyThreadSafetyMode.NONE does no locking, so both lazies must be read from a single
        // thread, here the main thread during composition.
        this.inviteViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InviteCodeServiceResolver(this, null, ownerProducer, null));
        Function0 ownerProducer2 = new InviteCodeActivityStoreFactory(this);
        this.userViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InviteCodeViewModelResolver(this, null, ownerProducer2, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ComposeView composeView = new ComposeView(context);
        // Match parent in both directions, unlike the bottom sheet, which wraps its height.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The ComposeView is passed down so the up action can locate the NavController from it.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1182953472, true, new InviteCodeComposable(composeView)));
        return composeView;
    }
}
