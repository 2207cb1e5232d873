/*
 * Keeps the latest session config in an atomic reference, which a collector launched at
 * construction updates from the fetcher's data flow. getConfig blocks on the flow's first value
 * only while nothing is cached. shouldFetch checks the cached fetch time and timeout against the
 * clock, and updateConfig writes through the fetcher.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/**
 * Keeps session configs cached in memory.
 *
 * Provides cached configs on [getConfig], and writes new configs to the backing store on
 * [updateConfig].
 */
class SessionConfigManager(
    context: CoroutineContext,
    private val clock: Clock3,
    private val configFetcher: ConfigFetcher
) {
    private val cachedConfig: AtomicReference<SessionConfig> = AtomicReference()

    init {
        CoroutineScope(context).launch { configFetcher.data.collect { cachedConfig.set(it) } }
    }

    /** Synchronously get the most recently cached config params. */
    fun getConfig(): SessionConfig {
        // Load the config synchronously on first access.
        if (cachedConfig.get() == null) {
            // Blocks the calling thread, on an IO dispatcher, until the first value arrives; the
            // compare-and-set below keeps whichever value was stored first, this one or the
            // collector's.
            val newVal = runBlocking(Dispatchers.IO) { configFetcher.data.first() }
            while (true) {
                if (cachedConfig.compareAndSet(null, newVal)) {
                    break
                } else if (cachedConfig.get() != null) {
                    break
                }
            }
        }
        return cachedConfig.get()
    }

    /** @return true if we need to fetch a new config from the config manager. */
    fun shouldFetch(): Boolean {
        val lastFetchSec = getConfig().lastFetchTime
        val timeoutDurationSec = getConfig().timeoutDuration
        // A config missing either field always asks for a fetch.
        if (lastFetchSec == null || timeoutDurationSec == null) {
            return true
        }
        // Stale once the elapsed time reaches the timeout. For example, fetched at 1000 with
        // timeout 3600 and now at 4600 gives 3600 >= 3600, so a fetch is due.
        val isStale = clock.now().time - lastFetchSec >= timeoutDurationSec
        return isStale
    }

    /** Writes [config] to the backing store; IO failures are only logged. */
    suspend fun updateConfig(config: SessionConfig) {
        try {
            // The block ignores the current value and supplies config unchanged.
            configFetcher.fetch { config }
        } catch (ex: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $ex")
        }
    }
}
