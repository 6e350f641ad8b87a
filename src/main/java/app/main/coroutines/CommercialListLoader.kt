package app.main.coroutines


/**
 * Posts the commercial list, or an empty list on any failure.
 */
class CommercialListLoader(private val viewModel: CommercialViewModel, private val refresh: Boolean) {
    suspend fun load() {
        try {
            // getOrThrow throws when the result has failed, and the catch below handles that.
            val list = viewModel.commercialListService.execute(refresh).getOrThrow()

            viewModel.commercialList.postValue(list)
        } catch(e: Exception) {
            viewModel.commercialList.postValue(emptyList())
        }
    }
}
