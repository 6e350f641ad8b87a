/*
 * Hosts the user placement screen. It inflates a layout holding a ComposeView and sets that view's
 * content to the placement screen wrapped in the app theme. The constructor only sets up two
 * non-synchronized lazies: a MainSharedViewModel shared through the host activity and a
 * UserPlacementViewModel scoped to this fragment. Neither resolves until composition first reads
 * it, so the constructor may run before attachment. UserPlacementContent reads both view models,
 * while the theme reads only the shared one.
 */
package com.nordatro.nordatro.presentation.main.userplacement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.coroutines.MainSharedViewModel;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@StabilityInferred(parameters = 0)
public final class UserPlacementFragment extends Fragment {
    /**
     * Activity-scoped; the theme and the placement screen both read it through this one lazy.
     */
    public final Lazy stateViewModel$delegate;
    /**
     * Fragment-scoped; created on the first read and kept in this fragment's own ViewModelStore.
     */
    public final Lazy placementViewModel$delegate;

    public UserPlacementFragment() {
        super();
        ActivityViewModelProvider stateOwner = new ActivityViewModelProvider(this);
        // NONE mode skips locking, so both delegates must only be read from one thread.
        stateViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainSharedViewModelResolver(this, null, stateOwner, null));
        FragmentViewModelFactory placementOwner = new FragmentViewModelFactory(this);
        placementViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlacementViewModelResolver(this, null, placementOwner, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the returned root is left for the fragment manager to attach
        // itself.
        View view = inflater.inflate(com.nordatro.nordatro.R.layout.fragment_user_placement, container, false);
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view,
                com.nordatro.nordatro.R.id.userPlacementComposable);
        // The layout must contain a ComposeView with this ID; otherwise setup fails here with a
        // NullPointerException naming the missing resource.
        if (composeView == null) {
            String resourceName = view.getResources().getResourceName(com.nordatro.nordatro.R.id.userPlacementComposable);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) view;
        // Wraps the user placement screen in the app theme.
        final class ThemedContent extends Lambda implements Function2 {
            /**
             * Each non-skipped pass reads commercialPrefs from the shared view model and hands
             * NordatroColors.fromLocalPrefs of it to NordatroTheme.
             */
            @Override
            public Object invoke(Object $composer, Object $changed) {
                Composer composer = (Composer) $composer;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) $changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(
                            ((MainSharedViewModel) UserPlacementFragment.this.stateViewModel$delegate.getValue()).commercialPrefs),
                            null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1400472101, true,
                            new UserPlacementContent(UserPlacementFragment.this)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public ThemedContent() {
                super(2);
            }
        }
        // Content goes on the ComposeView found inside the layout, not on the root, and
        // composition starts once that view is attached to a window.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-148058947, true, new ThemedContent()));
        Intrinsics.checkNotNullExpressionValue(layout, "inflate(inflater, contai\u2026         }\n        }.root");
        return layout;
    }
}
