/*
 * Runs calculate(true). A throw becomes a CauseWrapper carrying the awaited deferred code and the
 * cause, and both paths pair their result with true.
 */
package unnamed

suspend fun CalculationSource.safeRun(): Pair<BaseException, Boolean> {
    val item: BaseException
    try {
        item = calculate(true)
    } catch (t: Throwable) {
        // On failure, wrap the cause together with the deferred error code
        val errorCode = deferredValue().await().toInt()
        return CauseWrapper(
            errorCode,
            t
        ) to true
    }
    return item to true
}
