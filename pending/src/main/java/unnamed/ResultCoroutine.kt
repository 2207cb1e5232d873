/*
 * Stores the next version in ref, writes data, and optionally caches a snapshot with data's hash
 * (0 for null) and that version.
 */
package unnamed

internal suspend fun ResultCoroutine(
    receiver: FileWriteSuspendLambda,
    ref: IntResultBox,
    source: CalculationSource,
    data: Any?,
    writeHashCode: Boolean,
) {
    ref.result = source.versionCounter().next()
    receiver.writeFile(data)
    if (writeHashCode) {
        source.cache.update(
            DataStoreSnapshot(data, data?.hashCode() ?: 0, ref.result)
        )
    }
}
