package datasource

/** When prizes and placements were last refreshed. */
interface TimeDataSource {
    suspend fun writePrizeLastRefreshTime(time: Long): Result<Boolean>
    suspend fun readPrizeLastRefreshTime(): Result<Long>
    suspend fun readPlacementsLastRefreshTime(): Result<Long>
    suspend fun writePlacementsLastRefreshTime(time: Long): Result<Boolean>
}
