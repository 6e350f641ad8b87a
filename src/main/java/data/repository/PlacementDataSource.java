package data.repository;

import com.nordatro.domain.user.entities.PlacementFAQ;
import com.nordatro.domain.user.entities.PlacementUserData;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Read-only source: placement data is fetched by token, while the FAQ needs no token.
 */
public interface PlacementDataSource {

    @Nullable
    Object fetchPlacementUserData(
            @NotNull String token,
            @NotNull Continuation<? super Result<? extends List<PlacementUserData>>> continuation
    );

    @Nullable
    Object fetchPlacementFaq(
            @NotNull Continuation<? super Result<PlacementFAQ>> continuation
    );
}
