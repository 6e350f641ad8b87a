/*
 * Resolves the activity-scoped MainSharedViewModel for EditProfileFragment's lazy. It invokes the
 * supplied factory to get the activity as store owner and builds a Koin view-model factory from
 * the fragment's Koin scope. A ViewModelProvider then returns the instance already stored for that
 * class or creates one.
 */
package com.nordatro.nordatro.presentation.main.profile.editprofile;

import androidx.fragment.app.Fragment;

import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.main.coroutines.MainSharedViewModel;

public final class EditProfileProfileViewModelResolver extends Lambda implements Function0 {
    public final Fragment $this_activityViewModel;
    public final Function0 $factory;

    public EditProfileProfileViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 parameters) {
        super(0);
        this.$this_activityViewModel = fragment;
        this.$factory = function0;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.$this_activityViewModel;
        // The same factory is also given to getViewModelFactory. Because that factory calls
        // requireActivity, this needs the fragment attached.
        return new ViewModelProvider(((ViewModelOwner) this.$factory.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$factory, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(fragment))).get(MainSharedViewModel.class);
    }
}
