/*
 * Declares suspend operations on a single current user that take no id argument: observing it as a
 * Flow, reading it, clearing it, saving it and reading its points.
 */
package data.repository;

import com.nordatro.domain.user.entities.NordatroUser;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionRepository {

    @Nullable
    Object observeUser(@NotNull Continuation<? super Flow<NordatroUser>> continuation);

    @Nullable
    Object clearUser(
            @NotNull Continuation<? super Result<Boolean>> continuation
    );

    @Nullable
    Object getCurrentUser(
            @NotNull Continuation<? super Result<NordatroUser>> continuation
    );

    /**
     * Points come back as a Result of Integer, so a failed read stays distinct from a count of
     * zero.
     */
    @Nullable
    Object getUserPoints(
            @NotNull Continuation<? super Result<Integer>> continuation
    );

    @Nullable
    Object saveUser(
            @NotNull NordatroUser nordatroUser, @NotNull Continuation<? super Result<Boolean>> continuation
    );
}
