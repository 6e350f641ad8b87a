/*
 * Declares suspend operations, as seen from Java, for loading a company together with a user,
 * redeeming a prize for a coupon and counting prize entries.
 */
package data.repository;

import com.nordatro.domain.common.entities.model.Company;
import com.nordatro.domain.prize.entities.Coupon;
import com.nordatro.domain.prize.entities.Prize;
import com.nordatro.domain.user.entities.NordatroUser;

import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GoldRepository {

    /**
     * Both objects arrive together as one kotlin Pair inside a single Result, so one failed part
     * fails the whole lookup.
     */
    @Nullable
    Object fetchCompanyWithUser(
            @NotNull String companyId,
            @NotNull String token,
            @NotNull String userId,
            long timestamp,
            @NotNull Continuation<? super Result<Pair<Company, NordatroUser>>> continuation
    );

    @Nullable
    Object redeemCoupon(
            @NotNull String token,
            @NotNull String companyId,
            @NotNull Prize prize,
            long timestamp,
            @NotNull Continuation<? super Result<Coupon>> continuation
    );

    /**
     * Unlike the other two methods, this one resolves to a plain Integer rather than a Result, so
     * failures can only surface as exceptions.
     */
    @Nullable
    Object countPrizeEntries(
            @NotNull String id,
            long startTimestamp,
            boolean descending,
            @NotNull String orderBy,
            @NotNull Continuation<? super Integer> continuation
    );
}
