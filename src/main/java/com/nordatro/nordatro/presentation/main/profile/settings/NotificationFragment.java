/*
 * Hosts the notification settings screen inside a ComposeView built in code. The constructor only
 * sets up two non-synchronized lazies: a SettingsViewModel scoped to this fragment through
 * FragmentViewModelFactory, and a MainSharedViewModel scoped to the host activity through
 * ActivityViewModelProvider. Nothing resolves until composition reads them, which lets the
 * constructor run before the fragment is attached. onCreateView's composition nests
 * NotificationContent inside the app theme.
 */
package com.nordatro.nordatro.presentation.main.profile.settings;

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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.coroutines.MainSharedViewModel;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@StabilityInferred(parameters = 0)
public final class NotificationFragment extends Fragment {
    /**
     * Read by NotificationContent; the first getValue fetches or creates the SettingsViewModel in
     * this fragment's own store.
     */
    public final Lazy settingsViewModel$delegate;
    /**
     * Activity-scoped shared view model, read here only for its commercialPrefs, which feed the
     * theme.
     */
    public final Lazy stateViewModel$delegate;

    public NotificationFragment() {
        super();
        FragmentViewModelFactory settingsOwner = new FragmentViewModelFactory(this);
        // LazyThreadSafetyMode.NONE does no locking, so both delegates must only be read from a
        // single thread.
        settingsViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsViewModelResolver(this, null, settingsOwner, null));
        ActivityViewModelProvider stateOwner = new ActivityViewModelProvider(this);
        stateViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainSharedViewModelResolver(this, null, stateOwner, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Built in code instead of inflated from a layout, and set to fill its parent in both
        // directions.
        ComposeView view = new ComposeView(context, null, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Wraps the notification settings screen in the app theme.
        final class ThemedContent extends Lambda implements Function2 {
            /**
             * Each non-skipped pass reads commercialPrefs from the shared view model anew and
             * hands NordatroColors.fromLocalPrefs of it to NordatroTheme.
             */
            @Override
            public Object invoke(Object $composer, Object $changed) {
                Composer composer = (Composer) $composer;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) $changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(
                            ((MainSharedViewModel) NotificationFragment.this.stateViewModel$delegate.getValue()).commercialPrefs),
                            null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1655231262, true,
                            new NotificationContent(NotificationFragment.this)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public ThemedContent() {
                super(2);
            }
        }
        // Composition, and with it the first resolution of both view models, starts only once the
        // ComposeView is attached to a window.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1727074426, true, new ThemedContent()));
        return view;
    }
}
