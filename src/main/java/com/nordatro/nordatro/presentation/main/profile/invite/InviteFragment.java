/*
 * Hosts the invite screen in a full-screen ComposeView and shares the user's invite code through
 * the system share chooser. The constructor wires a fragment-scoped InviteViewModel and an
 * activity-scoped MainSharedViewModel as lazy properties resolved through Koin. Composition themes
 * InviteContent with colors from the shared view model's commercial preferences. shareInviteCode
 * fills a string resource with the code and a fixed address, then opens a chooser for the result.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import android.content.Context;
import android.content.Intent;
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

import com.safedk.android.utils.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@StabilityInferred(parameters = 0)
public final class InviteFragment extends Fragment {
    public static final int flag;
    /**
     * Lives in this fragment's store; ShareInviteCodeAction uses it to start code creation when
     * the user has no code.
     */
    public final Lazy inviteViewModel;
    /**
     * Activity-scoped; its user LiveData supplies the current invite code.
     */
    public final Lazy userViewModel;

    public final class InviteComposable extends Lambda implements Function2 {
        public final ComposeView view;

        public InviteComposable(ComposeView view) {
            super(2);
            this.view = view;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            Composer composer = (Composer) o;
            int i = ((Number) o1).intValue();
            // Unless this pass is skipped, colors are rebuilt from commercialPrefs and
            // InviteContent is recomposed inside the theme.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                NordatroColors fromLocalPrefs = NordatroColors.fromLocalPrefs(((MainSharedViewModel) InviteFragment.this.userViewModel.getValue()).commercialPrefs);
                NordatroThemeKt.NordatroTheme(fromLocalPrefs, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1855650120, true, new InviteContent(InviteFragment.this, this.view)),
                        composer, 3072, 6);
                return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }

    static {
        flag = 0;
    }

    public InviteFragment() {
        Function0 ownerProducer = new InviteOwnerStoreFactory(this);
        // Resolution waits until the first read, which must come after attachment because the
        // activity owner calls requireActivity.
        this.inviteViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InviteServiceResolver(this, null, ownerProducer, null));
        Function0 ownerProducer2 = new InviteActivityStoreFactory(this);
        this.userViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InviteViewModelResolver(this, null, ownerProducer2, null));
    }

    // Logs the call and starts the activity only when an intent is given.
    public static void startActivityIfPresent(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    /**
     * Needs the fragment attached, since getString and startActivity go through its host; an empty
     * code is formatted as it is.
     */
    public final void shareInviteCode(String str) {
        // The code and the link are the two format arguments, in that order.
        String string = getString(com.nordatro.nordatro.R.string.InviteFragment_msg_invite, new Object[]{str, "http://invite.example/app"});
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.Invit\u2026nt_msg_invite, code, url)");
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", string);
        // createChooser does not return null, so the null check in startActivityIfPresent lets
        // this call through and the chooser opens under InviteFragment_title.
        startActivityIfPresent(this, Intent.createChooser(shareIntent, getString(com.nordatro.nordatro.R.string.InviteFragment_title)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ComposeView composeView = new ComposeView(context);
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2133362400, true, new InviteComposable(composeView)));
        return composeView;
    }
}
