/*
 * Gives typed access to the main activity layout's root and its four named children. The inflate
 * overloads build the layout without attaching it, add it to the parent only when asked, and hand
 * the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. All fields are final and set once in
 * the constructor.
 */
package com.nordatro.nordatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.nordatro.nordatro.R;

/**
 * View binding of R.layout.activity_main, written as the build's binding generator writes it.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the layout's ConstraintLayout root.
     */
    private final ConstraintLayout rootView;

    public final MeowBottomNavigation bottomNavigation;

    public final FrameLayout bottomNavigationContainer;

    public final FrameLayout loadingView;

    public final FragmentContainerView mainNavHostFragmentView;

    private ActivityMainBinding(ConstraintLayout rootView, MeowBottomNavigation bottomNavigation,
            FrameLayout bottomNavigationContainer, FrameLayout loadingView,
            FragmentContainerView mainNavHostFragmentView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigationContainer = bottomNavigationContainer;
        this.loadingView = loadingView;
        this.mainNavHostFragmentView = mainNavHostFragmentView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // the parent; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Asking to attach with a null parent throws here, so attachToParent true needs a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Holds the id last looked up, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.bottomNavigation;
            MeowBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.bottomNavigationContainer;
            FrameLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationContainer == null) {
                break missingId;
            }

            id = R.id.loadingView;
            FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.mainNavHostFragmentView;
            FragmentContainerView mainNavHostFragmentView = ViewBindings.findChildViewById(rootView, id);
            if (mainNavHostFragmentView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation,
                    bottomNavigationContainer, loadingView, mainNavHostFragmentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
