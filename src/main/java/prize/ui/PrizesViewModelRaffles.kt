package prize.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Keeps [currentPage] (all tickets of the selected raffle) and [pageCount] (the user's) up to date. */
fun PrizesViewModel.subscribeToRaffleDataProducer(userId: String): Job =
    viewModelScope.launch { RaffleFlowCollector(this, this@subscribeToRaffleDataProducer, userId).collect() }

