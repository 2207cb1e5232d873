/*
 * Suspend function whose scope argument is ignored; the switch decides whether cachedConfig
 * follows every emission of configFetcher.data or one value is awaited.
 */
package unnamed

// Mode 0 keeps the cached config in step with the stored data; otherwise the stored data is awaited once.
class FlowCollectLambda(private val owner: SessionConfigManager, private val switch: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? = when (switch) {
        0 -> owner.configFetcher.data.collect(AtomicFlowCollector(owner.cachedConfig))
        else -> CoroutineScopeFactory.awaitValue(owner.configFetcher.data)
    }

}
