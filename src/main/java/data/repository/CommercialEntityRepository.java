/*
 * Declares user account and session operations as Kotlin suspend functions seen from Java. Each
 * method takes a trailing Continuation and returns Object, which is either the result or the
 * coroutine suspension marker. Every method except observeUserById wraps its outcome in
 * kotlin.Result, so failures arrive as values. observeUserById yields a Flow of users instead.
 */
package data.repository;

import com.nordatro.domain.user.entities.NordatroUser;

import java.util.Date;
import java.util.Map;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CommercialEntityRepository {

    @Nullable
    Object observeUserById(
            @NotNull String token,
            @NotNull Continuation<? super Flow<NordatroUser>> continuation
    );

    @Nullable
    Object isLoggedIn(@NotNull Continuation<? super Result<Boolean>> continuation);

    @Nullable
    Object logOut(@NotNull Continuation<? super Result<Boolean>> continuation);

    /**
     * The three timestamps are plain longs with no unit in the signature, so callers and
     * implementations must agree on one.
     */
    @Nullable
    Object saveSession(
            @NotNull String token,
            long startTimestamp,
            long endTimestamp,
            long updatedTimestamp,
            @NotNull String email,
            @NotNull Continuation<? super Result<Boolean>> continuation
    );

    @Nullable
    Object findUserByEmail(
            @NotNull String email,
            @NotNull Continuation<? super Result<NordatroUser>> continuation
    );

    @Nullable
    Object loadUserById(
            @NotNull String token,
            @NotNull Continuation<? super Result<NordatroUser>> continuation
    );

    @Nullable
    Object createUser(
            @NotNull NordatroUser nordatroUser,
            @NotNull Continuation<? super Result<NordatroUser>> continuation
    );

    @Nullable
    Object registerUser(
            @NotNull String name,
            @NotNull String email,
            @NotNull String lastName,
            @NotNull Date birthDate,
            @NotNull String phoneNumber,
            @NotNull String password,
            @NotNull Continuation<? super Result<NordatroUser>> continuation
    );

    /**
     * Resolves to one of the LoginErrorType constants for the given email.
     */
    @Nullable
    Object getRegistrationStatus(
            @NotNull String email,
            @NotNull Continuation<? super Result<? extends LoginErrorType>> continuation
    );

    /**
     * Map values are typed only as ? extends Object, so each implementation decides which value
     * types it accepts.
     */
    @Nullable
    Object updateUserFields(
            @NotNull String uid,
            @NotNull Map<String, ? extends Object> map,
            @NotNull Continuation<? super Result<Boolean>> continuation
    );
}
