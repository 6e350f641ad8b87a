/*
 * Each case holds its entity in a plain Java field, and the sealed parent lets a when over a row
 * cover prizes, raffles and ad slots exhaustively.
 */
package prize.ui

import app.ui.NativeAdItem
import com.nordatro.domain.prize.entities.Prize
import com.nordatro.domain.prize.entities.Raffle

/**
 * One row of the prize and raffle lists: a prize, a raffle or a native-ad slot.
 */
sealed class PrizeListItem {
    data class PrizeItem(@JvmField val prize: Prize) : PrizeListItem()

    data class RaffleItem(@JvmField val raffle: Raffle) : PrizeListItem()

    data class AdItem(@JvmField val nativeAdItem: NativeAdItem) : PrizeListItem()
}
