/*
 * Gives typed access to the chat rooms layout: its ConstraintLayout root and the ComposeView that
 * hosts the chat room list. inflate builds the view detached, attaches it on request and passes it
 * to bind. bind fails with a NullPointerException naming the id if the ComposeView is absent.
 */
package com.nordatro.nordatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatro.nordatro.R;

/**
 * View binding of res/layout/fragment_chatrooms.xml, written as the view binding generator writes
 * it.
 */
public final class FragmentChatroomsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView chatRoomsComposable;

    private FragmentChatroomsBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView chatRoomsComposable) {
        this.rootView = rootView;
        this.chatRoomsComposable = chatRoomsComposable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatroomsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatroomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; the parent only lends
        // layout params.
        View root = inflater.inflate(R.layout.fragment_chatrooms, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatroomsBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means the lookup failed; id still names the missing view for
        // the message below.
        missingId: {
            id = R.id.chatRoomsComposable;
            ComposeView chatRoomsComposable = ViewBindings.findChildViewById(rootView, id);
            if (chatRoomsComposable == null) {
                break missingId;
            }
            // Casting the root assumes the layout's top element is a ConstraintLayout.
            return new FragmentChatroomsBinding((ConstraintLayout) rootView, chatRoomsComposable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
