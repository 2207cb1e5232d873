/*
 * Turns an image request into an ImageResult. decodeImage builds options, runs the data through
 * each matching mapper, and returns a cached value when requestMapper has one for the derived key.
 * Otherwise it switches to the request's fetcher context and calls execute, which finds a fetcher
 * through fetchSource and decodes raw sources in the decoder context through loadDrawable. execute
 * closes any source it opened whether decoding succeeds or throws. Every failure except
 * cancellation becomes an error result instead of propagating.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ImageLoader(
    val useCase: UserRightsUseCase,
    val callbacks: LoaderCallbacks,
    val updateListener: UpdateListener,
) {

    /**
     * Built once per loader and reused by decodeImage for both creating the cache key and looking
     * it up.
     */
    val requestMapper = SchemaFactory(26, useCase, updateListener)

    suspend fun loadDrawable(
        fetchResult: SourceResult,
        components: ComponentRegistry,
        request: ImageRequest,
        mappedData: Any,
        options: Options,
        eventListener: EventListener,
    ): ImageResult {
        // Kept outside the loop so a retry resumes after the factory whose decoder returned null.
        // With factories [A, B, C], if B's decoder yields null the next pass starts at C, and the
        // error is raised once none remain.
        var searchIndex = 0
        // Try each decoder in order until one produces a result.
        while (true) {
            val factories = components.decoderFactories
            var decoder: Decoder? = null
            while (searchIndex < factories.size) {
                decoder = factories[searchIndex].create(fetchResult, options)
                if (decoder != null) {
                    break
                }
                searchIndex++
            }
            if (decoder == null) {
                error("Unable to create a decoder that supports: $mappedData")
            }
            searchIndex++
            val decodeResult = decoder.decode() ?: continue
            // The disk cache key is set only when the fetched source is a FileImageSource; other
            // sources report null.
            return ImageResult(
                decodeResult.drawable,
                decodeResult.isSampled,
                fetchResult.dataSource,
                (fetchResult.source as? FileImageSource)?.diskCacheKey,
            )
        }
    }

    suspend fun execute(
        request: ImageRequest,
        mappedData: Any,
        options: Options,
        eventListener: EventListener,
    ): ImageResult {
        var options = options
        val components = useCase.components
        var fetchResult: FetchResult? = null
        val result = try {
            // Adjusted before fetching so that the fetcher and the decoder both see the same
            // options.
            options = updateListener.adjustOptions(options)
            val fetched = fetchSource(components, request, mappedData, options, eventListener)
            // Recorded before decoding so that the catch block can still close the source if
            // decoding throws.
            fetchResult = fetched
            when (fetched) {
                is SourceResult -> withContext(request.decoderCoroutineContext) {
                    loadDrawable(fetched, components, request, mappedData, options, eventListener)
                }
                is DrawableResult -> ImageResult(fetched.drawable, fetched.isSampled, fetched.dataSource, null)
            }
        } catch (e: Throwable) {
            // Release the fetched source before rethrowing.
            (fetchResult as? SourceResult)?.let { ImageUtils.closeQuietly(it.source) }
            throw e
        }
        (fetchResult as? SourceResult)?.let { ImageUtils.closeQuietly(it.source) }
        (result.drawable as? BitmapDrawable)?.bitmap?.prepareToDraw()
        return result
    }

    suspend fun fetchSource(
        components: ComponentRegistry,
        request: ImageRequest,
        mappedData: Any,
        options: Options,
        eventListener: EventListener,
    ): FetchResult {
        var searchIndex = 0
        // Try each fetcher registered for the data's type until one produces a result.
        while (true) {
            val factories = components.fetcherFactories
            var fetcher: Fetcher? = null
            while (searchIndex < factories.size) {
                val candidate = factories[searchIndex]
                // A factory is tried only when its registered type accepts the mapped data's
                // class; other entries are skipped without calling create.
                if (candidate.second.isAssignableFrom(mappedData.javaClass)) {
                    fetcher = candidate.first.create(mappedData, options)
                    if (fetcher != null) {
                        break
                    }
                }
                searchIndex++
            }
            if (fetcher == null) {
                error("Unable to create a fetcher that supports: $mappedData")
            }
            // Follows the same resume rule as loadDrawable: a null fetch moves on to the next
            // factory instead of retrying the same one.
            searchIndex++
            val fetchResult = fetcher.fetch() ?: continue
            return fetchResult
        }
    }

    suspend fun decodeImage(request: MirroringInfo): Any {
        try {
            val imageRequest = request.imageRequest
            var mappedData = imageRequest.data
            val size = request.size
            val eventListener = request.eventListener
            val options = updateListener.createOptions(imageRequest, size)
            val scaleMode = options.scaleMode
            // Run the data through every mapper registered for its type.
            val mappers = useCase.components.mappers
            for (i in 0 until mappers.size) {
                val mapper = mappers[i]
                // A mapper that returns null leaves the data unchanged, and later mappers test
                // against the type of the data as already mapped.
                if (mapper.second.isAssignableFrom(mappedData.javaClass)) {
                    val mapped = mapper.first.map(mappedData, options)
                    if (mapped != null) {
                        mappedData = mapped
                    }
                }
            }
            val cacheKey = requestMapper.newCacheKey(imageRequest, mappedData, options, eventListener)
            // With no cache key the cache is bypassed and the image is always fetched.
            if (cacheKey != null) {
                val cacheValue = requestMapper.getCacheValue(imageRequest, cacheKey, size, scaleMode)
                if (cacheValue != null) {
                    return SchemaFactory.newResult(request, imageRequest, cacheKey, cacheValue)
                }
            }
            return withContext(imageRequest.fetcherCoroutineContext) {
                execute(imageRequest, mappedData, options, eventListener)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates. Every other
            // throwable, including the decoder and fetcher lookup errors, becomes an error result.
            if (e is CancellationException) {
                throw e
            }
            return UpdateListener.errorResult(request.imageRequest, e)
        }
    }
}
