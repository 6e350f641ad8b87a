/*
 * Hosts the ObtaRen screen as a fragment whose whole view is a Compose tree. The constructor wires
 * a lazily resolved, activity-scoped MainSharedViewModel. onCreateView creates a full-size
 * ComposeView and sets content that wraps ObtaRenScreenContent in NordatroTheme. The view model is
 * first resolved when that content composes, and the theme colors and the inner screen read the
 * same instance.
 */
package com.nordatro.nordatro.presentation.main.profile.others;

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

import app.main.coroutines.MainSharedViewModel;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

@StabilityInferred(parameters = 0)
public final class ObtaRenFragment extends Fragment {
    public static final int $stable = 0;
    public final Lazy viewModel$delegate;

    /**
     * Building the lazy here resolves nothing yet; NONE mode does no locking, so the first
     * getValue must come from a single thread, the one running composition.
     */
    public ObtaRenFragment() {
        Function0<ViewModelOwner> function0 = new ObtaRenFragment$viewModelStoreProvider$1(this);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ObtaRenFragment$special$$inlined$injectViewModel$1(this, null, function0, null));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Only the context is supplied; attrs and style keep their defaults.
        ComposeView composeView = new ComposeView(requireContext);
        // -1 for both dimensions is MATCH_PARENT, so the compose view fills the fragment's
        // container.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Local Function2 that Compose calls with the composer and change flags; it reaches the
        // fragment through ObtaRenFragment.this.
        final class ThemedContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerObject, Object changedObject) {
                Composer composer = (Composer) composerObject;
                // Skip when nothing changed since the last composition
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Colors come from the view model's commercialPrefs field each time this block
                    // composes, and ObtaRenScreenContent is passed as the theme's content lambda,
                    // so it composes inside the theme.
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(((MainSharedViewModel) ObtaRenFragment.this.viewModel$delegate.getValue()).commercialPrefs), null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -310885336, true, new ObtaRenScreenContent(ObtaRenFragment.this)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public ThemedContent() {
                super(2);
            }
        }
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-904414064, true, new ThemedContent()));
        return composeView;
    }
}
