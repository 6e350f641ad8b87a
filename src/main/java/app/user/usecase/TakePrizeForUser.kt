/*
 * Redeems a prize with gold: reads server time, has the gold repository exchange the prize, and
 * returns its Coupon as a Result.
 */
package app.user.usecase

import com.nordatro.domain.prize.entities.Coupon
import com.nordatro.domain.prize.entities.Prize
import app.service.UserService
import commercial.GoldRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TakePrizeForUser : KoinComponent {
    private val goldRepository : GoldRepository by inject()
    private val userService : UserService by inject()

    suspend fun execute(prizeId: String, prize : Prize, userId : String) : Result<Coupon> =
        try {
            val date = userService.getServerTime().getOrThrow()
            // getOrThrow lifts a repository failure into the catch, which wraps any Throwable, not
            // just Exception.
            val coupon = goldRepository.takePrizeWithGold(prizeId, userId, prize, date).getOrThrow()

            Result.success(coupon)
        } catch (e : Throwable) {
            Result.failure(e)
        }
}
