/*
 * Initialises the prizes view model by refreshing raffles and loading prizes. On a refresh it also
 * fetches the user's raffles with native ad slots interleaved, caches those ads, publishes the
 * list and then loads the ads on the IO dispatcher.
 */
package prize.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.nordatro.domain.prize.entities.NativeAdType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun PrizesViewModel.initPrizeViewModel(refresh: Boolean, userId: String, context: Context){
    refreshRaffles()
    loadPrizes(refresh, userId)
    // A non-refresh call stops here and leaves the raffle items unchanged.
    if(!refresh) return

    try {
        val items = raffleRepository.value
            .execute(userId).getOrThrow()
            .interleaveNativeAds(nativeAdConfigs.value.createConfig(NativeAdType.RAFFLE))

        nativeAdItemsCache = items.filterIsInstance<PrizeListItem.AdItem>().map { it.nativeAdItem }

        raffleItemsFlow.value = items

        viewModelScope.launch(Dispatchers.IO,
            block = LoadNativeAdsCoroutine(this, context, null) as suspend CoroutineScope.() -> Unit
        )
    } catch (e: Exception) {
        // A failure in the fetch or the interleaving publishes an empty list instead.
        raffleItemsFlow.value = emptyList<PrizeListItem>()
    }
}
