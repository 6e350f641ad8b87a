/*
 * Hosts the profile screen as a fragment that inflates a layout holding one ComposeView and fills
 * it with Compose content. onCreateView inflates and binds the layout and stores the binding.
 * onViewCreated, which the fragment lifecycle calls afterwards, reads that binding and sets
 * content that wraps ProfileScreenContent in NordatroTheme. The MainSharedViewModel comes from a
 * lazy Koin lookup scoped to the host activity and is first resolved during that composition.
 */
package com.nordatro.nordatro.presentation.main.profile.profile;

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

import app.main.coroutines.MainSharedViewModel;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import com.nordatro.nordatro.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import databinding.ProfileBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@StabilityInferred(parameters = 0)
public final class ProfileFragment extends Fragment {
    public static final int $stable = 0;
    /**
     * The same stability marker under the name the menu actions read.
     */
    public static final int initToken = $stable;
    public ProfileBinding binding;
    /**
     * Created at construction but resolved only on the first getValue; NONE mode means no
     * synchronisation, so access must stay on one thread.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProfileFragment$special$$inlined$injectViewModel$1(this, null, new ProfileFragment$viewModelStoreProvider$1(this), null));

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        int i = R.id.profileComposable;
        // If the layout lacks this child, findChildViewById returns null and control falls through
        // to the NullPointerException below, which names the missing ID.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, i);
        if (composeView != null) {
            this.binding = new ProfileBinding((ConstraintLayout) inflate, composeView);
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "profileView.root");
            return constraintLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ProfileBinding profileBinding = this.binding;
        // binding is set only by onCreateView, so this relies on that call having run first;
        // otherwise the else branch reports profileView as uninitialised.
        if (profileBinding != null) {
            final class ThemedContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    Composer composer = (Composer) composerObject;
                    // Skip when nothing changed since the last composition
                    if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Theme colors are read from commercialPrefs each time this block
                        // composes, and the profile content is passed in so it composes inside the
                        // theme.
                        NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(((MainSharedViewModel) ProfileFragment.this.viewModel$delegate.getValue()).commercialPrefs), null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 538658107, true, new ProfileScreenContent(ProfileFragment.this)), composer, 3072, 6);
                    }
                    return Unit.INSTANCE;
                }

                public ThemedContent() {
                    super(2);
                }
            }
            profileBinding.profileComposable.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1409084371, true, new ThemedContent()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileView");
            // Never reached, since the call above always throws
            // UninitializedPropertyAccessException.
            throw null;
        }
    }
}
