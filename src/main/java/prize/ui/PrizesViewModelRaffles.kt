package prize.ui

import androidx.lifecycle.viewModelScope
import com.nordatro.domain.prize.entities.Raffle
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Keeps [currentPage] (all tickets of the selected raffle) and [pageCount] (the user's) up to date. */
fun PrizesViewModel.subscribeToRaffleDataProducer(userId: String): Job =
    viewModelScope.launch { RaffleFlowCollector(this, this@subscribeToRaffleDataProducer, userId).collect() }

/**
 * Takes a ticket of [raffle] for [user] when the user has its golden steps; [message] gets the text to show and
 * [error] whether it is an error.
 */
fun PrizesViewModel.buyTicket(user: NordatroUser, raffle: Raffle, message: Ref.ObjectRef<String>, error: Ref.BooleanRef) {
    if (user.goldenSteps < raffle.goldenStepGoal) {
        message.element = "Altın Adımınız Yeterli Değil!"
        error.element = true
        return
    }
    isTakingPrize = true
    viewModelScope.launch {
        takeRaffleCoupon(this@buyTicket, user.docId) { success, text ->
            message.element = text
            error.element = !success
            isTakingPrize = false
            isPrizeTaken = success
        }
    }
}

