/*
 * Grants ad-reward gold to a user. It loads the user and the server time, then compares the user's
 * ad level with the config's maximum to decide whether to write the gold, a raised ad level and a
 * watch time through the repository. The private extension at the bottom forwards that write to
 * the repository's step method and widens the Ints to Longs.
 */
package app.startup

import app.service.UserService
import repository.CommercialEntityRepository
import app.util.TimeUtils
import com.nordatro.domain.common.entities.model.ExtraGoldConfig
import com.nordatro.domain.user.entities.NordatroUser
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class GiveRandomGoldUseCase : KoinComponent {

    private val service: CommercialEntityRepository by lazy { this@GiveRandomGoldUseCase.get() }
    private val adRepository: UserService by lazy { this@GiveRandomGoldUseCase.get() }

    suspend fun execute(
        userId: String,
        gold: Int,
        config:ExtraGoldConfig
    ): Result<Int> {

            // Neither lookup is caught, so a failure here throws out of execute instead of
            // returning a failed Result.
            val user: NordatroUser = service.findUserWithUid(userId).getOrThrow()
            val adLevel = user.adLevel
            val lastAdWatchTime = user.lastAdWatchTime
            val now = adRepository.getServerTime().getOrThrow()

            return when {

                // A user with no stored watch time gets no gold.
                lastAdWatchTime == null -> Result.failure(Exception())

                else -> {
                    // The stored watch time is only replaced with the current time once the maximum level is reached.
                    when {
                        // Below the maximum the level rises by one and the stored watch time is
                        // kept. For example, with a maximum of 5, level 3 writes level 4.
                        adLevel < config.maxAdLevel ->  {
                            service.updateGoldAndAdLevel(
                                docId = user.docId,
                                updatedGold = gold,
                                newAdLevel = adLevel + 1,
                                newLastAdWatchTime = lastAdWatchTime,
                                lastAdWatchTimeStr = TimeUtils.formatTime(now)
                            ).getOrThrow()
                            // Returns the gold amount that was passed in. The repository's Boolean
                            // is only checked for failure.
                            Result.success(gold)
                        }
                        // At the maximum the level is written one past it, so the next call for
                        // this user falls into the failure branch below.
                        adLevel == config.maxAdLevel -> {
                            service.updateGoldAndAdLevel(
                                docId = user.docId,
                                updatedGold = gold,
                                newAdLevel = adLevel + 1,
                                newLastAdWatchTime = now,
                                lastAdWatchTimeStr = TimeUtils.formatTime(now)
                            ).getOrThrow()
                             Result.success(gold)
                        }
                        else-> {
                           Result.failure(Exception())
                        }
                    }
                }
            }

    }
}

/**
 * The ad-gold update in this use case's terms: [lastAdWatchTimeStr] is the month key the gold is
 * counted under.
 */
private suspend fun CommercialEntityRepository.updateGoldAndAdLevel(
    docId: String,
    updatedGold: Int,
    newAdLevel: Int,
    newLastAdWatchTime: Long,
    lastAdWatchTimeStr: String
): Result<Boolean> = giveRandomGoldStep(docId, updatedGold.toLong(), newAdLevel.toLong(), newLastAdWatchTime, lastAdWatchTimeStr)
