/*
 * Hosts the placement screen: the fragment inflates a layout with a ComposeView and sets Compose
 * content that renders placementContent inside a theme built from commercial preferences. Two view
 * models are obtained lazily through Koin from the hosting activity's store, so they are shared
 * with other fragments of that activity. Placements are requested for the commercial user's
 * company when the list is still null or empty, first in onCreate and again whenever the
 * composition body runs.
 */
package com.nordatro.nordatro.presentation.main.placement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.ExperimentalComposeUiApi;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;

import com.nordatro.nordatro.R;

import app.main.coroutines.CommercialViewModel;
import app.main.coroutines.MainSharedViewModel;
import app.speed.SpeedState;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;
import commercial.PlacementContentKt;

import com.nordatro.domain.commercial.entities.CommercialUserEntity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import java.util.Collection;

@ExperimentalComposeUiApi
@StabilityInferred(parameters = 0)
public final class PlacementFragment extends Fragment {
    /**
     * Stability marker for Compose; zero means instances are treated as stable.
     */
    public static final int $stable = 0;
    /**
     * Holds the MainSharedViewModel, which supplies the commercial user and preferences.
     */
    public final Lazy<MainSharedViewModel> commercialViewModel;
    /**
     * Holds the CommercialViewModel, which owns the placements list and the request that fills it.
     */
    public final Lazy<CommercialViewModel> placementViewModel;

    public PlacementFragment() {
        // Both view models are scoped to the hosting activity's store.
        final Function0<ViewModelOwner> statsOwnerFactory = new Function0<ViewModelOwner>() {
            @Override
            public ViewModelOwner invoke() {
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // neither lazy value may be read before attachment.
                ViewModelStoreOwner storeOwner = requireActivity();
                Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
                // Store owner and activity are the same activity instance, giving the view model
                // the activity as both store and owner.
                FragmentActivity activity = requireActivity();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                return new ViewModelOwner(storeOwner, activity);
            }
        };
        // LazyThreadSafetyMode.NONE does no locking, so this value must be first read from a
        // single thread, as fragment callbacks and composition do.
        this.commercialViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<MainSharedViewModel>() {
            @Override
            public MainSharedViewModel invoke() {
                // ViewModelProvider returns the instance already in the activity's store for this
                // class if one exists, and only otherwise asks the Koin factory to create it.
                return (MainSharedViewModel) new ViewModelProvider(((ViewModelOwner) statsOwnerFactory.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(statsOwnerFactory, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(PlacementFragment.this))).get(MainSharedViewModel.class);
            }
        });
        // Kept so the Koin scope lookup below is made against this fragment rather than the
        // anonymous lambda.
        final Fragment target = this;
        final Function0<ViewModelOwner> ownerProducer = new Function0<ViewModelOwner>() {
            @Override
            public ViewModelOwner invoke() {
                ViewModelStoreOwner storeOwner = requireActivity();
                Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
                FragmentActivity activity = requireActivity();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                return new ViewModelOwner(storeOwner, activity);
            }
        };
        this.placementViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<CommercialViewModel>() {
            @Override
            public CommercialViewModel invoke() {
                // Same lookup as for the shared view model, but keyed by CommercialViewModel, so
                // each class gets its own instance in the activity store.
                return (CommercialViewModel) new ViewModelProvider(((ViewModelOwner) ownerProducer.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(ownerProducer, Reflection.getOrCreateKotlinClass(CommercialViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(target))).get(CommercialViewModel.class);
            }
        });
    }

    public final CommercialViewModel getPlacementViewModel() {
        return (CommercialViewModel) this.placementViewModel.getValue();
    }

    public final MainSharedViewModel getCommercialViewModel() {
        return this.commercialViewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Collection<?> value = getPlacementViewModel().userPlacements.getValue();
        // A fetch is only started when no placements are loaded yet and a commercial user exists;
        // for example, a list with two entries, or a null commercial user, skips it.
        if ((value == null || value.isEmpty()) && getCommercialViewModel().commercialUserLiveData.getValue() != null) {
            CommercialViewModel viewModel = getPlacementViewModel();
            CommercialUserEntity commercialUser = getCommercialViewModel().commercialUserLiveData.getValue();
            Intrinsics.checkNotNull(commercialUser);
            String companyID = commercialUser.getCompanyID();
            SpeedState speedState = SpeedState.INSTANCE;
            // SpeedState.lastFastValue is a static field read at call time, so the request carries
            // whatever value was last stored there.
            viewModel.getCommercialPlacements(companyID, SpeedState.lastFastValue);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_placement, container, false);
        // Finds the ComposeView by id; if the layout lacks it, a NullPointerException naming the
        // missing resource id is thrown instead of failing later.
        ComposeView placementComposable = (ComposeView) ViewBindings.findChildViewById(view, R.id.placementComposable);
        if (placementComposable == null) {
            String resourceName = view.getResources().getResourceName(R.id.placementComposable);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        placementComposable.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1302339613, true, new Function2<Composer, Integer, Unit>() {

            @Override
            public Unit invoke(Composer $composer, Integer $changed) {
                Collection<?> value;
                if (($changed & 11) != 2 || !$composer.getSkipping()) {
                    CommercialUserEntity commercialUserEntity = (CommercialUserEntity) PlacementFragment.this.getCommercialViewModel().commercialUserLiveData.getValue();
                    // The same check as in onCreate, now run on every recomposition of this body,
                    // so while the list stays null or empty and the user is known, each pass
                    // issues another request.
                    if (commercialUserEntity != null && ((value = PlacementFragment.this.getPlacementViewModel().userPlacements.getValue()) == null || value.isEmpty())) {
                        CommercialViewModel viewModel = PlacementFragment.this.getPlacementViewModel();
                        String companyID = commercialUserEntity.getCompanyID();
                        SpeedState speedState = SpeedState.INSTANCE;
                        viewModel.getCommercialPlacements(companyID, SpeedState.lastFastValue);
                    }
                    // Theme colors come from the commercial preferences read at this composition,
                    // and the placement content is composed inside that theme.
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(PlacementFragment.this.getCommercialViewModel().commercialPrefs), null, null, (Function2) ComposableLambdaKt.composableLambda($composer, 211068293, true, new Function2<Composer, Integer, Unit>() {

                        @Override
                        public Unit invoke(Composer $composer, Integer $changed) {
                            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                                // Both view models go to the content, which reads the placements
                                // and user from them.
                                PlacementContentKt.placementContent(PlacementFragment.this.getCommercialViewModel(), PlacementFragment.this.getPlacementViewModel(), $composer, 72);
                            } else {
                                $composer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }
                    }), $composer, 3072, 6);
                } else {
                    // No inputs changed, so the previous theme and content output is reused.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }));
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…         }\n        }.root");
        return root;
    }
}
