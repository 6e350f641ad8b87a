/*
 * Declares suspend operations that save a list of placement data under a token and read that list
 * back. Both outcomes are wrapped in kotlin.Result.
 */
package data.repository;

import com.nordatro.domain.user.entities.PlacementUserData;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlacementUserDataDataSource {

    /**
     * Success is reported as a Result of Boolean rather than by returning the saved items.
     */
    @Nullable
    Object savePlacementUserData(
            @NotNull String token,
            @NotNull List<PlacementUserData> data,
            @NotNull Continuation<? super Result<Boolean>> continuation
    );

    @Nullable
    Object fetchPlacementUserData(
            @NotNull String token,
            @NotNull Continuation<? super Result<? extends List<PlacementUserData>>> continuation
    );
}
