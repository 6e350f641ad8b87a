/*
 * Fragment hosting the edit-profile screen in a Compose view, marked as using experimental Compose
 * UI API. Through Koin it lazily resolves EditProfileState, scoped to this fragment, and
 * MainSharedViewModel, scoped to the host activity. onCreateView returns a full-size ComposeView
 * whose content wraps EditProfileContent in NordatroTheme. The theme colors come from the shared
 * view model's commercial preferences.
 */
package com.nordatro.nordatro.presentation.main.profile.editprofile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.ExperimentalComposeUiApi;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.coroutines.MainSharedViewModel;

import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

@ExperimentalComposeUiApi
@StabilityInferred(parameters = 0)
public final class EditProfileFragment extends Fragment {
    /**
     * Scoped to this fragment, so it is kept for the fragment's lifetime across view recreation.
     */
    public final Lazy editViewModel;
    /**
     * Scoped to the host activity, so it is shared with other fragments of the same activity.
     */
    public final Lazy profileViewModel;

    /**
     * Static accessor used by the nested content lambda. It forces the lazy to resolve, so it must
     * only be called once the fragment is attached.
     */
    public static final MainSharedViewModel getProfileViewModel(EditProfileFragment fragment) {
        return (MainSharedViewModel) fragment.profileViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ((MainSharedViewModel) this.profileViewModel.getValue()).stepCountEnabledLiveData.observe(getViewLifecycleOwner(), value -> { });
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ComposeView composeView = new ComposeView(requireContext);
        // -1 is MATCH_PARENT, so the view fills its container in both directions.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        final class ScreenContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerValue, Object changedValue) {
                Composer composer = (Composer) composerValue;
                // Skips when nothing changed and the composer allows skipping
                if ((((Number) changedValue).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(EditProfileFragment.getProfileViewModel(EditProfileFragment.this).commercialPrefs), null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -1847582894, true,
                            new EditProfileContent(EditProfileFragment.this)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public ScreenContent() {
                super(2);
            }
        }
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(675123178, true, new ScreenContent()));
        return composeView;
    }

    /**
     * Both lazies defer resolution to their first read. LazyThreadSafetyMode.NONE does no locking,
     * so reads must happen on the main thread, as they do in onCreateView and composition.
     */
    public EditProfileFragment() {
        EditProfileActivityViewModelFactory activityViewModelFactory = new EditProfileActivityViewModelFactory(this);
        this.profileViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EditProfileProfileViewModelResolver(this, null, activityViewModelFactory, null));
        EditProfileFragmentViewModelFactory fragmentViewModelFactory = new EditProfileFragmentViewModelFactory(this);
        this.editViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EditProfileViewModelResolver(this, null, fragmentViewModelFactory, null));
    }
}
