package prize.ui

import app.ui.NativeAdItem
import com.nordatro.domain.prize.entities.Prize
import com.nordatro.domain.prize.entities.Raffle

/** A row of the prize and raffle lists that PrizesViewModel builds. */
sealed class PrizeListItem {
    class PrizeItem(@JvmField val prize: Prize) : PrizeListItem()

    class RaffleItem(@JvmField val prize: Raffle) : PrizeListItem()

    class AdItem(@JvmField val nativeAdItem: NativeAdItem) : PrizeListItem()
}
