/*
 * Holds the Compose and flow state for a prize and raffle screen, with its dependencies injected
 * through Koin. loadPrizes fetches prizes once, inserts native-ad slots using the ad config held
 * at that moment, publishes the list to prizeItemsFlow and keeps its ad items so onCleared can
 * destroy them. Raffle lists get ad slots through the interleaveNativeAds extension, which uses a
 * placement rule different from the prize mapper. The ad config is read when prizes are mapped, so
 * running refreshRaffles first decides where prize ads land.
 */
package prize.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.domain.AnalyticsTracker
import app.prize.GetActiveRaffle
import app.prize.GetCategories
import app.prize.GetNativeAdConfig
import app.prize.GetRaffleFlow
import app.prize.GetValidPrizes
import app.speed.SpeedState
import app.ui.NativeAdItem
import app.user.usecase.TakePrizeForUser
import app.user.usecase.TakeRaffleCouponForUser
import app.user.usecase.TakeRaffleTicketWithAd
import com.nordatro.domain.prize.entities.Category
import com.nordatro.domain.prize.entities.NativeAdConfig
import com.nordatro.domain.prize.entities.NativeAdConfigs
import com.nordatro.domain.prize.entities.NativeAdType
import com.nordatro.domain.prize.entities.Prize
import com.nordatro.domain.prize.entities.Raffle
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrizesViewModel : ViewModel(), KoinComponent {

    @JvmField
    val configRepository: Lazy<AnalyticsTracker> = inject()
    val prizesRepository: GetValidPrizes by inject()
    val raffleRepository: Lazy<GetActiveRaffle> = inject()
    val takePrizeUseCase: TakePrizeForUser by inject()
    val prizeDetailUseCase: Lazy<TakeRaffleCouponForUser> = inject()
    val prizeHistoryUseCase: Lazy<TakeRaffleTicketWithAd> = inject()
    val rafflesUseCase: GetNativeAdConfig by inject()
    val productsUseCase: GetCategories by inject()
    val userUseCase: Lazy<GetRaffleFlow> = inject()

    /**
     * Ad items created by the last successful loadPrizes; onCleared destroys these together with
     * nativeAdItemsCache.
     */
    @JvmField
    var nativeAdItems = emptyList<NativeAdItem>()
    @JvmField
    var nativeAdItemsCache = emptyList<NativeAdItem>()

    @JvmField
    val prizeItemsFlow = MutableStateFlow<List<PrizeListItem>>(emptyList())
    @JvmField
    val selectedPrize = mutableStateOf<Prize?>(null)

    var raffleItemsFlow = MutableStateFlow<List<PrizeListItem>>(emptyList())
    @JvmField
    var selectedRaffle = mutableStateOf<Raffle?>(null)

    val currentPage = mutableStateOf(0)
    val pageCount = mutableStateOf(0)

    @JvmField
    val isLoading = mutableStateOf(false)
    var isRefreshing by mutableStateOf(false)
    var isTakingPrize by mutableStateOf(false)
    var isPrizeTaken by mutableStateOf(false)
    @JvmField
    val hasError = mutableStateOf(false)

    @JvmField
    val searchQuery = mutableStateOf("")

    val nativeAdConfigs = mutableStateOf(NativeAdConfigs())
    @JvmField
    val categories = mutableStateOf<List<Category>>(emptyList())

    // Places an ad slot at firstIndex and then every frequency positions, filling the rest with raffles.
    private fun mapRafflesWithAds(raffles: List<Raffle>, config: NativeAdConfig): List<PrizeListItem> {
        val items = ArrayList<PrizeListItem>()
        // One ad before each run of frequency - 1 raffles from firstIndex on. For example, 10 raffles,
        // firstIndex 2 and frequency 3 give (8 + 1) / 2 = 4 ads; fewer than firstIndex + 1 raffles give none.
        val adCount = if (raffles.size > config.firstIndex) (raffles.size - config.firstIndex + config.frequency - 2) / (config.frequency - 1) else 0
        val iterator = raffles.listIterator()
        // total counts every slot, so the loop calls iterator.next() exactly raffles.size times
        // and never runs past the list; the divisor above needs frequency to be at least 2.
        val total = raffles.size + adCount
        for (index in 0 until total) {
            items.add(
                when {
                    // With the 10-raffle example the slots come out as R R A R R A R R A R R A R
                    // R, fourteen in all and ending on a raffle.
                    index < config.firstIndex -> PrizeListItem.RaffleItem(iterator.next())
                    index == config.firstIndex -> PrizeListItem.AdItem(NativeAdItem())
                    (index - config.firstIndex) % config.frequency != 0 -> PrizeListItem.RaffleItem(iterator.next())
                    else -> PrizeListItem.AdItem(NativeAdItem())
                }
            )
        }
        // An empty raffle list still yields one ad slot, so the result is never empty.
        if (items.size == 0) {
            items.add(PrizeListItem.AdItem(NativeAdItem()))
        }
        return items
    }

    private suspend fun loadAdConfigsAndCategories() {
        // The flag is read once so both requests use the same value; if the first getOrThrow
        // throws, the failure reaches the caller before either state is set.
        val enabled = SpeedState.isEnabled
        nativeAdConfigs.value = rafflesUseCase.execute(enabled).getOrThrow()
        categories.value = productsUseCase.execute(enabled).getOrThrow()
    }

    suspend fun loadPrizes(enabled: Boolean, source: String) {
        // Skips reloading once the list has items; an empty result or a failure leaves it empty,
        // so a later call fetches again.
        if (prizeItemsFlow.value.isNotEmpty()) return
        try {
            val prizes = prizesRepository.fetchValidPrizes(enabled).getOrThrow()
            // Uses the PRIZE config from whatever nativeAdConfigs holds now, which is the default
            // NativeAdConfigs() until refreshRaffles has stored a fetched one.
            val items = mapPrizesWithAds(prizes, nativeAdConfigs.value.createConfig(NativeAdType.PRIZE))
            // Keeps the ad items so onCleared can destroy them.
            nativeAdItems = items.filterIsInstance<PrizeListItem.AdItem>().map { it.nativeAdItem }
            prizeItemsFlow.value = items
        } catch (e: Exception) {
            e.printStackTrace()
            prizeItemsFlow.value = emptyList()
        }
    }

    /**
     * Destroys the ad items from both lists after the base class cleanup has run.
     */
    override fun onCleared() {
        super.onCleared()

        (nativeAdItems + nativeAdItemsCache).forEach { it.destroy() }

    }

    /**
     * Walks prizes by index and inserts an ad before the prize at firstIndex and before each later
     * prize whose index is a multiple of frequency, counting from the start of the list rather
     * than from firstIndex. For 7 prizes with firstIndex 2 and frequency 3 the result is P0 P1 A
     * P2 A P3 P4 P5 A P6. An empty list gives an empty result, and frequency must be nonzero.
     */
    fun mapPrizesWithAds(prizes: List<Prize>, config: NativeAdConfig): List<PrizeListItem> {
        val items = ArrayList<PrizeListItem>()
        var index = 0
        while (index < prizes.size) {
            val prize = prizes[index]
            val item: PrizeListItem.PrizeItem
            if (index < config.firstIndex) {
                item = PrizeListItem.PrizeItem(prize)
            } else if (index == config.firstIndex) {
                items.add(PrizeListItem.AdItem(NativeAdItem()))
                item = PrizeListItem.PrizeItem(prize)
            } else if (index % config.frequency == 0) {
                items.add(PrizeListItem.AdItem(NativeAdItem()))
                item = PrizeListItem.PrizeItem(prize)
            } else {
                if (index % config.frequency == 0) {
                    continue
                }
                item = PrizeListItem.PrizeItem(prize)
            }
            items.add(item)
            index++
        }
        return items
    }

    /** Reloads the native-ad configs and the categories. */
    suspend fun refreshRaffles() = loadAdConfigsAndCategories()

    /** The raffles with native-ad slots placed as [config] says. */
    fun List<Raffle>.interleaveNativeAds(config: NativeAdConfig): List<PrizeListItem> = mapRafflesWithAds(this, config)

    /**
     * Only clears isRefreshing; isLoading keeps its value.
     */
    fun hideLoadingDialog() {
        isRefreshing = false
    }

    /** All tickets taken in the selected raffle. */
    fun remainingTickets(): Int = currentPage.value

    /** The user's tickets in the selected raffle. */
    fun ticketCount(): Int = pageCount.value
}
