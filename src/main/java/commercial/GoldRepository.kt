package commercial

import com.nordatro.domain.common.entities.model.Company
import com.nordatro.domain.prize.entities.Coupon
import com.nordatro.domain.prize.entities.Prize
import com.nordatro.domain.user.entities.NordatroUser

/** Gold transactions on Firestore: level-up gold, prize purchase and invite codes. */
interface GoldRepository {
    suspend fun takePrizeWithGold(uid: String, userId: String, prize: Prize, time: Long): Result<Coupon>
    suspend fun useInviteCode(userDocId: String, inviteCode: String, userId: String, time: Long): Result<Pair<Company?, NordatroUser?>>
    suspend fun takeGoldSteps(userId: String, time: Long, willReplace: Boolean, serverTime: String): Int
}
