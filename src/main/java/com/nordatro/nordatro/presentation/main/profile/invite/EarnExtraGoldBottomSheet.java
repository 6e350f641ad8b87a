/*
 * Shows a Material bottom sheet whose body is drawn with Compose and offers two options, reported
 * to the caller through a listener. On view creation it builds a ComposeView and themes it with
 * colors derived from the commercial preferences of the activity-scoped MainSharedViewModel. It
 * then places EarnExtraGoldSheetBody inside that theme. The two select methods pass 1 or 2 to the
 * listener and then dismiss the sheet. The view model is resolved lazily, so it is only read once
 * the sheet is attached.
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
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.Unit;

import app.main.coroutines.MainSharedViewModel;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(parameters = 0)
public final class EarnExtraGoldBottomSheet extends BottomSheetDialogFragment {
    /**
     * Receives 1 or 2 from the select actions; under the no-argument constructor it discards the
     * value.
     */
    public final Function1<Integer, Unit> onItemClick;
    /**
     * Uses the activity's store and factory, so it resolves to the same MainSharedViewModel
     * instance the activity's other fragments get.
     */
    public final Lazy viewModel;

    /**
     * Outer content of the ComposeView; it wraps the sheet body in the app theme.
     */
    public final class SheetComposable extends Lambda implements Function2 {
        public SheetComposable() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            Composer composer = (Composer) o;
            int i = ((Number) o1).intValue();
            if ((i & 11) != 2 || !composer.getSkipping()) {
                // Colors are rebuilt from commercialPrefs on every composition that is not
                // skipped.
                NordatroColors fromLocalPrefs = NordatroColors.fromLocalPrefs(((MainSharedViewModel) EarnExtraGoldBottomSheet.this.viewModel.getValue()).commercialPrefs);
                NordatroThemeKt.NordatroTheme(fromLocalPrefs, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1527126440, true, new EarnExtraGoldSheetBody(EarnExtraGoldBottomSheet.this)), composer, 3072, 6);
                return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }

    public EarnExtraGoldBottomSheet(Function1<? super Integer, Unit> onClickListener) {
        super();
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.onItemClick = (Function1<Integer, Unit>) onClickListener;
        // ViewModelLazy looks the view model up on the first getValue; reading it before the sheet
        // has an activity throws.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), new ActivityViewModelStoreProvider(this),
                new ActivityViewModelFactoryProvider(this));
    }

    /**
     * Used by the fragment manager when it recreates the sheet; the listener of the screen that
     * showed it is gone then, so a picked option only closes the sheet.
     */
    public EarnExtraGoldBottomSheet() {
        this(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer option) {
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Reports option 1 (invite a friend) and closes the sheet.
     */
    public final void SelectFirstOptionAndDismiss() {
        new SelectFirstOptionAndDismiss(this).invoke();
    }

    /**
     * Reports option 2 (use an invite code) and closes the sheet.
     */
    public final void SelectSecondOptionAndDismiss() {
        new SelectSecondOptionAndDismiss(this).invoke();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ComposeView composeView = new ComposeView(context);
        // Full width, with the height wrapping the content, so the sheet is only as tall as its
        // body.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1562176320, true, new SheetComposable()));
        return composeView;
    }
}
