/*
 * Builds the profile screen body from the current user. It observes the shared view model's user
 * LiveData as state. When a user is present, it assembles the profile menu, each entry an icon, a
 * label and an action bound to the fragment. It then passes the user's name, photo and that menu
 * to ProfileContent. The menu is rebuilt on every composition pass, so its contents follow the
 * user's commercial flag at that moment.
 */
package com.nordatro.nordatro.presentation.main.profile.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import app.main.coroutines.MainSharedViewModel;

import com.nordatro.domain.user.entities.NordatroUser;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import profile.NavToActiveCoupons;
import profile.NavToCommercialLogin;
import profile.NavToEditPhoto;
import profile.NavToEditProfile;
import profile.NavToSettings;
import profile.NavToObtaRen;
import profile.ProfileContentKt;
import profile.ProfileMenuItemModel;
import profile.ShowEarnExtraGoldSheet;

import kotlin.collections.CollectionsKt;

public final class ProfileScreenContent extends Lambda implements Function2 {
    public final ProfileFragment fragment;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skip when nothing changed since the last composition
        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NordatroUser value = (NordatroUser) LiveDataAdapterKt.observeAsState(((MainSharedViewModel) fragment.viewModel$delegate.getValue()).nordatroUserLiveData, composer, 8)
                    .getValue();
            // With no user yet, nothing is emitted; a later LiveData value recomposes this block
            // and the menu is built then.
            if (value != null) {
                ProfileFragment profileFragment = fragment;
                String userName = value.getUserName();
                String profilePhoto = value.getProfilePhoto();
                // Throws NullPointerException if the fragment reference is null, before every menu
                // action captures it.
                Objects.requireNonNull(profileFragment);
                // Six entries in fixed order: 0 edit profile, 1 edit photo, 2 active coupons, 3
                // earn-extra-gold sheet, 4 settings, 5 the ObtaRen screen; the list is mutable so
                // the entry below can be inserted.
                List list = CollectionsKt.mutableListOf(new ProfileMenuItemModel[]{new ProfileMenuItemModel(com.nordatro.nordatro.R.drawable.icon_profile,
                        "Profilimi D\u00fczenle", new NavToEditProfile(profileFragment)),
                        new ProfileMenuItemModel(com.nordatro.nordatro.R.drawable.icon_edit_profile,
                        "G\u00f6r\u00fcn\u00fcm\u00fc Ki\u015fiselle\u015ftir", new NavToEditPhoto(profileFragment)),
                        new ProfileMenuItemModel(com.nordatro.nordatro.R.drawable.icon_coupons, "Kuponlar\u0131m", new NavToActiveCoupons(profileFragment)),
                        new ProfileMenuItemModel(com.nordatro.nordatro.R.drawable.icon_earn_gold, "Alt\u0131n Ad\u0131m Kazan",
                        new ShowEarnExtraGoldSheet(profileFragment)), new ProfileMenuItemModel(com.nordatro.nordatro.R.drawable.icon_settings, "Ayarlar", new NavToSettings(profileFragment)),
                        new ProfileMenuItemModel(com.nordatro.nordatro.R.drawable.icon_write, "Bize Yaz", new NavToObtaRen(profileFragment))});
                // Non-commercial users get the commercial login entry
                if (!value.getCommercialUser()) {
                    // Inserting at index 4 puts commercial login after the earn-gold entry and
                    // shifts settings and ObtaRen to 5 and 6, giving seven entries; commercial
                    // users keep the six-entry list with settings at 4.
                    list.add(4,
                            new ProfileMenuItemModel(com.nordatro.nordatro.R.drawable.icon_comemrcial_login, "Kurum Giri\u015fi",
                            new NavToCommercialLogin(profileFragment)));
                }
                ProfileContentKt.ProfileContent(userName, profilePhoto, list, composer, 512);
            }
        }
        return Unit.INSTANCE;
    }

    public ProfileScreenContent(ProfileFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
