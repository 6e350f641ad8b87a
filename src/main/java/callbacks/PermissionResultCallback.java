/*
 * Receives the Boolean result of a permission request and moves the permission fragment on to its
 * next screen only when the result is true.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.nordatro.nordatro.presentation.login.others.PermissionFragment;

/**
 * The answer to the permission screen's ACTIVITY_RECOGNITION request (request kind 2): once it is
 * granted the screen goes on to MainActivity; a refusal leaves the screen as it is, so the user can
 * ask again.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {

    public final PermissionFragment fragment;
    public final int requestKind;

    public PermissionResultCallback(PermissionFragment fragment, int requestKind) {
        this.fragment = fragment;
        this.requestKind = requestKind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // null and false both count as a refusal and change nothing; only a true result launches
        // the next screen.
        if (granted != null && granted) {
            this.fragment.launchMainActivity();
        }
    }
}
