/*
 * Posts group placements derived from the view model's current user placements, doing nothing when
 * there are none or when the fetch fails.
 */
package app.main.coroutines

class GroupPlacementsLoader(private val viewModel: CommercialViewModel, private val groupId: String, private val refresh: Boolean) {
    suspend fun load() {
        if(viewModel.userPlacements.value.isNullOrEmpty()) {
            return
        }

        val placements = viewModel.groupService.execute(
            viewModel.userPlacements.value!!,  groupId, refresh)
        placements.onSuccess {
            viewModel.groupPlacements.postValue(it)
        }
    }
}
