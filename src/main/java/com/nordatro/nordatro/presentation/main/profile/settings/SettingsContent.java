/*
 * Composable body of the settings screen. Unless Compose lets it skip, it builds four menu
 * entries, each an icon, a label and an action bound to the fragment. It passes them, together
 * with the fragment's SettingsViewModel, its activity and a back action, to SettingsScreen.
 */
package com.nordatro.nordatro.presentation.main.profile.settings;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import profile.ProfileMenuItemModel;

import app.settings.SettingsScreenKt;
import app.settings.SettingsViewModel;

public final class SettingsContent extends Lambda implements Function2 {
    public final SettingsFragment this$0;

    public SettingsContent(SettingsFragment $receiver) {
        super(2);
        this$0 = $receiver;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) $changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new list and new action objects are made on every non-skipped pass. They are held
            // in this order: SettingsNotificationAction, TermsOfUseAction, PrivacyPolicyAction,
            // RequestPermissionAction.
            List list = CollectionsKt.listOf(new ProfileMenuItemModel[]{
                    new ProfileMenuItemModel(com.nordatro.nordatro.R.drawable.notification,
                            "Bildirim Ayarlar\u0131", new SettingsNotificationAction(this$0)),
                    new ProfileMenuItemModel(com.nordatro.nordatro.R.drawable.writing,
                            "Kullan\u0131m Ko\u015fullar\u0131", new TermsOfUseAction(this$0)),
                    new ProfileMenuItemModel(com.nordatro.nordatro.R.drawable.privacy_policy,
                            "Gizlilik S\u00f6zle\u015fmesi", new PrivacyPolicyAction(this$0)),
                    new ProfileMenuItemModel(com.nordatro.nordatro.R.drawable.ic_anasayfa_pembe,
                            "Ad\u0131msayar \u0130zinleri", new RequestPermissionAction(this$0))});
            SettingsViewModel value = this$0.getAccountViewModel();
            FragmentActivity activity = this$0.requireActivity();
            // requireActivity throws when the fragment is detached rather than returning null.
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            SettingsScreenKt.SettingsScreen(list, value, activity, new SettingsBackAction(this$0), composer, 576);
        }
        return Unit.INSTANCE;
    }
}
