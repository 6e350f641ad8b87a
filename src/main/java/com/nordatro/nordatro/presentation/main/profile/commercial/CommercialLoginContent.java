/*
 * Compose content for the commercial code login screen. When not skipped, it reads the fragment's
 * CommercialViewModel and MainSharedViewModel lazies and takes the host activity. It also builds a
 * navigate-up callback on the captured ComposeView and passes all of these to
 * CommercialCodeContent.
 */
package com.nordatro.nordatro.presentation.main.profile.commercial;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import app.main.coroutines.CommercialViewModel;
import app.main.coroutines.MainSharedViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.presentation.commercialcode.CommercialCodeContentKt;

public final class CommercialLoginContent extends Lambda implements Function2 {
    public final CommercialLoginFragment this$0;
    public final ComposeView $this_apply;

    public CommercialLoginContent(CommercialLoginFragment commercialLoginFragment, ComposeView $receiver) {
        super(2);
        this.this$0 = commercialLoginFragment;
        this.$this_apply = $receiver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        if (((((Number) obj2).intValue() & 11) != 2) || !$composer.getSkipping()) {
            // requireActivity throws IllegalStateException once the fragment is detached, so this
            // composition must only run while the fragment is attached.
            CommercialCodeContentKt.CommercialCodeContent((CommercialViewModel) this.this$0.loginViewModel$delegate.getValue(), (MainSharedViewModel) this.this$0.detailViewModel$delegate.getValue(), this.this$0.requireActivity(), new CommercialNavigateUpAction(this.$this_apply), $composer, 584);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
