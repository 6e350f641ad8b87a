package data.local

/** Runs [block] and gives its value, or what it threw, as a Result. */
internal inline fun <T> tryCatchExpressionsResult(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: Throwable) {
        Result.failure(e)
    }
