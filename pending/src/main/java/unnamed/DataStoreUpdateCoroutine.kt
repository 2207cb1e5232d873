/*
 * Wraps DataStore reads and updates. dataStoreUpdateCoroutine reads the current value and version
 * into caller-owned boxes and falls back to rewriting the last value on CorruptionException.
 * dataStoreMutate runs a mutation on a read snapshot in the given context and writes only a
 * changed result.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Reads the data and its version; on corruption stores the last read value again.
 */
suspend fun dataStoreUpdateCoroutine(valueBox: IntValueBox, source: CalculationSource, resultBox: IntResultBox) {
    try {
        val value = (source.dataReader.value as DataReader).read(SuspendLambdaWrapper(3, null))
        valueBox.value = value
        resultBox.value = source.versionSource().currentVersion()
    } catch (e: CorruptionException) {
        // valueBox still holds whatever it had before the failed read, and that value is written
        // back.
        resultBox.value = source.writeData(valueBox.value, true)
    }
}

suspend fun dataStoreMutate(
    source: CalculationSource,
    context: CoroutineContext,
    mutation: suspend (Any?) -> Any?
): Any? {
    val snapshot = source.readState(true)
    val value = withContext(context) { mutation(snapshot.data) }
    val current = snapshot.data

    // The stored hash detects a mutation of the cached data
    return if ((current?.hashCode() ?: 0) == snapshot.hash) {
        // An equal result is not written again, so a mutation that changes nothing costs no write.
        if (current != value) {
            source.writeData(value, true)
        }
        value
    } else {
        Helper.throwIllegalStateText(
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        )
    }
}
