/*
 * Packs the arguments of several suspend tasks into seven untyped slots plus a variant byte, and
 * invoke casts the slots back to the types that variant needs before running it. Variant 0
 * delegates to CameraStarter, and variant 1 collects a controller's pending work into a
 * ProviderHolder. Variant 2 forwards to an image engine's decode, and any other byte runs an
 * engine load, registers the lock's context callbacks, may write the result to a memory cache and
 * wraps it in a LoadSuccess. A slot holds a different type for each variant, so a wrong pairing of
 * variant and arguments fails only at the cast, with ClassCastException.
 */
package unnamed

import android.content.Context
import android.util.Size
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope

// Each variant keeps its own arguments in these shared slots.
class CameraPreviewLoader(
    private val context: Any?,
    private val controller: Any?,
    private val coroutineScope: Any?,
    private val executor: Any?,
    private val listener: Any?,
    private val outputPath: Any?,
    private val outputName: Any?,
    private val variant: Byte
) {
    /**
     * Builds the variant 1 loader; the primary constructor takes context first, so the arguments
     * are reordered here.
     */
    constructor(
        controller: CameraController,
        coroutineScope: CoroutineScope,
        executor: SessionStore,
        listener: DetectionListener,
        context: Context,
        outputPath: String,
        outputName: String
    ) : this(context, controller, coroutineScope, executor, listener, outputPath, outputName, 1)

    /**
     * The scope parameter is not read; each branch uses the values captured in the slots.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (variant.toInt()) {
            0 -> CameraStarter(context, controller, coroutineScope, executor, listener, outputPath, outputName).runVariant0()
            1 -> runVariant1()
            2 -> runVariant2()
            else -> runVariant3()
        }
    }

    private suspend fun runVariant1(): Any {
        val selector = controller as CameraController
        val flow = ProviderHolder(
            coroutineScope as CoroutineScope,
            executor as SessionStore,
            listener as DetectionListener,
            context as Context,
            outputPath as String,
            outputName as String,
            selector
        )
        // Suspends until the pendingWork flow completes, with each emitted value handled by the
        // ProviderHolder.
        selector.pendingWork.collect(flow)
        return Unit
    }

    private suspend fun runVariant2(): Any? {
        // Three slots hold ValueRef wrappers whose element is read when invoke runs, so the values
        // current at that moment are passed, not those from construction.
        val engine = context as ImageEngine
        return engine.decode(
            (controller as ValueRef).element as FetchOutcome,
            (coroutineScope as ValueRef).element as ComponentSet,
            executor as LoadRequest,
            listener,
            (outputPath as ValueRef).element as LoadOptions,
            outputName as Policy
        )
    }

    private suspend fun runVariant3(): LoadSuccess {
        val engine = context as ImageEngine
        val result = engine.execute(controller as LoadRequest, coroutineScope, executor as LoadOptions, listener as Policy)

        val cropComputer = engine.lock
        synchronized(cropComputer) {
            // The lock keeps only a weak reference; if the LoaderCore has been collected, the lock
            // is released instead of registering callbacks.
            val loader = (cropComputer.ref as WeakReference<*>).get() as LoaderCore?
            if (loader != null) {
                // The context field doubles as the marker that registration happened, so the relay
                // is registered at most once.
                if (cropComputer.context as Context? == null) {
                    val appContext = loader.options.context
                    cropComputer.context = appContext
                    appContext.registerComponentCallbacks(cropComputer.callback as SystemCallbackRelay)
                }
            } else {
                cropComputer.release()
            }
        }

        val memoryCacheService = engine.memoryCacheService
        val cacheKey = outputPath as CacheKey?
        val request = controller as LoadRequest
        var stored = false
        // Caching needs a non-null key, a request policy that allows writes and a shareable image;
        // otherwise stored stays false.
        if (cacheKey != null && request.memoryPolicy.writeEnabled && result.image.isShareable()) {
            // A null slot from the cache source also skips caching.
            val slot = (memoryCacheService.source as LoaderCore).get()
            if (slot != null) {
                val imageExtras = LinkedHashMap<String, Any>()
                imageExtras.put("coil#is_sampled", result.isSampled)
                val value = result.diskCacheKey
                if (value != null) {
                    imageExtras.put("coil#disk_cache_key", value)
                }
                val image = result.image
                val extras = BaseStore.toImmutable(imageExtras)
                // Size is read and checked under the slot lock; a negative size throws before the
                // put, so nothing is stored and the exception leaves invoke.
                synchronized(slot.lock) {
                    val size: Long = image.sizeInBytes()
                    if (size < 0L) {
                        throw IllegalStateException("Image size must be non-negative: $size")
                    }
                    slot.cache.put(cacheKey, image, extras, size)
                    stored = true
                }
            }
        }

        // The memory cache key is reported only when the put succeeded, and the last flag is true
        // only if a chain was passed and its placeholderCached is set.
        val chain = outputName as InterceptorChain?
        return LoadSuccess(
            result.image,
            request,
            result.dataSource,
            if (stored) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain != null && chain.placeholderCached
        )
    }
}
