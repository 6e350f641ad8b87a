/*
 * Starts a coroutine that follows the selected raffle's user-raffle stream. On each emission it
 * writes ticket and entry totals into the view model's currentPage and pageCount.
 */
package prize.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RaffleFlowCollector(
    private val scope: CoroutineScope,
    private val viewModel: PrizesViewModel,
    private val userId: String
) {
    fun collect(): Job {
        return scope.launch {
            // With no selected raffle, the job ends without collecting anything.
            val selectedRaffle = viewModel.selectedRaffle.value ?: return@launch

            viewModel.userUseCase.value.execute(selectedRaffle.docId).getOrThrow().collect { userRaffle ->

                // Total tickets across all files, and how many entries belong to this user
                viewModel.currentPage.value = userRaffle.sumOf { it.ticketCount }
                // For example, users lists [userId, other] and [userId] give a pageCount of 2.
                viewModel.pageCount.value = userRaffle.sumOf { raffle ->
                    raffle.users.filter { it == userId }.size
                }
            }
        }
    }
}
