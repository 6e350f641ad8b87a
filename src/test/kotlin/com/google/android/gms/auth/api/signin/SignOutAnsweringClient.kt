package com.google.android.gms.auth.api.signin

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A Google sign-in client whose sign-out succeeds as Play services would; Robolectric has no Play services. */
class SignOutAnsweringClient(context: Context) : GoogleSignInClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN) {
    var signedOut = false

    override fun signOut(): Task<Void> {
        signedOut = true
        return Tasks.forResult(null)
    }
}
