// Stand-in for firebase-auth's FirebaseAuth: accounts and the signed-in user kept in memory.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

/**
 * One process-wide instance that needs no FirebaseApp. Tasks are complete when returned. Email addresses match
 * without regard to case. No mail is sent: a password reset only checks that the address has an account.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final List<FirebaseUser> accounts = new ArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Test support: drops every account and signs out. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.accounts.clear();
            INSTANCE.currentUser = null;
        }
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    @Nullable
    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    /** Makes an account and signs it in. */
    @NonNull
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        // There are no email-format or minimum-length password checks here, whereas Firebase
        // rejects malformed addresses and passwords shorter than six characters.
        if (findByEmail(email) != null) {
            // Firebase fails here with FirebaseAuthUserCollisionException; this stub gives a plain
            // FirebaseException whose message starts with the error code.
            return Tasks.forException(new FirebaseException("ERROR_EMAIL_ALREADY_IN_USE: The email address is already in use by another account."));
        }
        FirebaseUser user = new FirebaseUser(newUid(), email);
        user.password = password;
        accounts.add(user);
        return signIn(user);
    }

    @NonNull
    public synchronized Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        FirebaseUser user = findByEmail(email);
        if (user == null) {
            // Firebase reports these two cases as FirebaseAuthInvalidUserException and
            // FirebaseAuthInvalidCredentialsException; here both are plain FirebaseException.
            return Tasks.forException(new FirebaseException("ERROR_USER_NOT_FOUND: There is no user record corresponding to this identifier."));
        }
        if (!password.equals(user.password)) {
            return Tasks.forException(new FirebaseException("ERROR_WRONG_PASSWORD: The password is invalid or the user does not have a password."));
        }
        return signIn(user);
    }

    /**
     * A Google credential stands for the identity in its ID token (the JWT's "sub" and "email" claims, or the token
     * itself when it is not a JWT). The account of that identity, or else of that email, is signed in; with neither,
     * a new account is made.
     */
    @NonNull
    public synchronized Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        if (!(credential instanceof GoogleAuthCredential)) {
            // Firebase also accepts the credentials of other providers; here only a Google
            // credential signs in, and any other fails.
            return Tasks.forException(new FirebaseException("ERROR_INVALID_CREDENTIAL: The supplied auth credential is malformed or has expired."));
        }
        GoogleAuthCredential google = (GoogleAuthCredential) credential;
        String subject = google.idToken != null ? google.idToken : google.accessToken;
        String email = null;
        String[] parts = subject.split("\\.");
        if (parts.length == 3) {
            try {
                JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
                subject = claims.optString("sub", subject);
                email = claims.optString("email", null);
            } catch (Exception notAJwt) {
                // the whole token names the identity
            }
        }
        FirebaseUser user = null;
        for (FirebaseUser account : accounts) {
            if (subject.equals(account.googleSubject)) {
                user = account;
            }
        }
        if (user == null && email != null) {
            user = findByEmail(email);
        }
        if (user == null) {
            user = new FirebaseUser(newUid(), email);
            accounts.add(user);
        }
        user.googleSubject = subject;
        return signIn(user);
    }

    @NonNull
    public synchronized Task<Void> sendPasswordResetEmail(@NonNull String email) {
        Preconditions.checkNotEmpty(email);
        if (findByEmail(email) == null) {
            return Tasks.forException(new FirebaseException("ERROR_USER_NOT_FOUND: There is no user record corresponding to this identifier."));
        }
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** Stand-in support for the Functions stand-in: whether an account has this email. */
    public synchronized boolean hasAccountWithEmail(@NonNull String email) {
        return findByEmail(email) != null;
    }

    synchronized Task<Void> delete(FirebaseUser user) {
        accounts.remove(user);
        if (currentUser == user) {
            currentUser = null;
        }
        return Tasks.forResult(null);
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    private FirebaseUser findByEmail(String email) {
        for (FirebaseUser account : accounts) {
            if (account.getEmail() != null && account.getEmail().equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }
}
