package datasource

/** The last server time seen, kept on the device. */
interface ServerTimeSource {
    suspend fun readLastServerTime(): Result<Long>
    suspend fun writeLastServerTime(lastServerTime: Long): Result<Boolean>
}
