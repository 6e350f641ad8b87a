/*
 * Fragment hosting the edit-photo screen in a Compose view. Through Koin it lazily resolves
 * EditProfileState, scoped to this fragment, and MainSharedViewModel, scoped to the host activity.
 * onCreateView subscribes to the shared step-count LiveData, then returns a full-size ComposeView.
 * That view wraps EditPhotoContent in NordatroTheme, colored from the shared view model's
 * commercial preferences.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.login.LiveDataObserver;

import app.main.coroutines.MainSharedViewModel;

import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

@StabilityInferred(parameters = 0)
public final class EditPhotoFragment extends Fragment {
    public static final int $stable = 0;
    /**
     * Scoped to this fragment, so it survives view recreation and ends with the fragment.
     */
    public final Lazy editViewModel;
    /**
     * Scoped to the host activity, so it is the same instance other fragments of that activity
     * resolve.
     */
    public final Lazy profileViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ((MainSharedViewModel) this.profileViewModel.getValue()).stepCountEnabledLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ComposeView composeView = new ComposeView(requireContext);
        // -1 is MATCH_PARENT in both directions, so the Compose content fills its container.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        final class ScreenContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerValue, Object changedValue) {
                Composer composer = (Composer) composerValue;
                // Skips when nothing changed and the composer allows skipping
                if ((((Number) changedValue).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(((MainSharedViewModel) EditPhotoFragment.this.profileViewModel.getValue()).commercialPrefs), null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -127336462, true,
                            new EditPhotoContent(EditPhotoFragment.this, composeView)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public ScreenContent() {
                super(2);
            }
        }
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1987674998, true, new ScreenContent()));
        return composeView;
    }

    /**
     * Neither lazy resolves until it is first read, which happens after attach.
     * LazyThreadSafetyMode.NONE skips locking, so reads must stay on the main thread.
     */
    public EditPhotoFragment() {
        EditPhotoActivityViewModelFactory activityViewModelFactory = new EditPhotoActivityViewModelFactory(this);
        this.profileViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EditPhotoProfileViewModelResolver(this, null, activityViewModelFactory, null));
        EditPhotoFragmentViewModelFactory fragmentViewModelFactory = new EditPhotoFragmentViewModelFactory(this);
        this.editViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EditPhotoViewModelResolver(this, null, fragmentViewModelFactory, null));
    }
}
