package app.main.coroutines

import util.unwrap

/**
 * Posts the commercial list, or an empty list on any failure.
 */
class CommercialListLoader(private val viewModel: CommercialViewModel, private val refresh: Boolean) {
    suspend fun load() {
        try {
            // unwrap throws when the result has failed, and the catch below handles that.
            val list = viewModel.commercialListService.execute(refresh).unwrap()

            viewModel.commercialList.postValue(list)
        } catch(e: Exception) {
            viewModel.commercialList.postValue(emptyList())
        }
    }
}
