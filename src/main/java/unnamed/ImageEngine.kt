package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import java.lang.ref.WeakReference

/**
 * Coil's engine as its load steps call it: decode a fetched result, execute a request, the
 * component callbacks of its loader ([lock]) and its memory cache ([memoryCacheService]).
 */
interface ImageEngine {
    val lock: SystemCallbacks
    val memoryCacheService: MemoryCacheService

    suspend fun decode(fetched: FetchOutcome, components: ComponentSet, request: LoadRequest, mappedData: Any?, options: LoadOptions, policy: Policy): Any?

    suspend fun execute(request: LoadRequest, mappedData: Any?, options: LoadOptions, policy: Policy): ExecuteResult

    /** Set up with the picker options of a load (TaskDispatcher). */
    fun setup(options: Any?) {}
}

/** What an engine's execute gives: the image, whether it was sampled down, its disk cache key and where it came from. */
class ExecuteResult(
    @JvmField val image: ImageData,
    @JvmField val isSampled: Boolean,
    @JvmField val dataSource: Any?,
    @JvmField val diskCacheKey: String?,
)

/** The result of a fetch, before decoding. */
interface FetchOutcome

/** The fetchers and decoders a loader has. */
interface ComponentSet

/** A load's options (size, scale, cache policies). */
interface LoadOptions

/** How a load is carried out (its event listener's policy). */
interface Policy

/** Where an engine's memory cache comes from: its loader. */
class MemoryCacheService(@JvmField val source: Any?)

/**
 * An image loader (Coil's RealImageLoader) as its engine sees it: its options (the application
 * context) and its memory cache, if any.
 */
class LoaderCore(@JvmField val options: Options, private val memoryCache: MemorySlot?) {
    class Options(@JvmField val context: Context)

    fun get(): MemorySlot? = memoryCache
}

/** A memory cache of images, by key, written under its lock. */
class MemorySlot {
    @JvmField val lock = Any()
    @JvmField val cache = MemoryCache()
}

/** Images by cache key, with their extras and sizes; the oldest go once the size is over [maxSize]. */
class MemoryCache(private val maxSize: Long = 64L * 1024 * 1024) {
    private class Entry(val image: ImageData, val extras: Map<*, *>, val size: Long)

    private val entries = LinkedHashMap<Any, Entry>(16, 0.75f, true)
    private var size = 0L

    fun put(key: Any, image: ImageData, extras: Map<*, *>, size: Long) {
        entries.remove(key)?.let { this.size -= it.size }
        entries[key] = Entry(image, extras, size)
        this.size += size
        val iterator = entries.entries.iterator()
        while (this.size > maxSize && iterator.hasNext()) {
            this.size -= iterator.next().value.size
            iterator.remove()
        }
    }

    fun get(key: Any): ImageData? = entries[key]?.image

    fun clear() {
        entries.clear()
        size = 0
    }
}

/**
 * A loader's system callbacks (Coil's SystemCallbacks): registered once on the application
 * context; memory pressure clears the loader's memory cache; released when the loader is gone.
 */
class SystemCallbacks(@JvmField val ref: WeakReference<LoaderCore>) {
    @JvmField var context: Context? = null
    @JvmField val callback = SystemCallbackRelay(this)

    fun release() {
        context?.unregisterComponentCallbacks(callback)
        context = null
        ref.clear()
    }
}

/** The component callbacks a loader registers: low memory clears its memory cache. */
class SystemCallbackRelay(private val owner: SystemCallbacks) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() = onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)

    override fun onTrimMemory(level: Int) {
        val loader = owner.ref.get()
        if (loader == null) {
            owner.release()
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            loader.get()?.let { synchronized(it.lock) { it.cache.clear() } }
        }
    }
}

/** An interceptor chain's state: whether a cached placeholder was shown. */
class InterceptorChain(@JvmField val placeholderCached: Boolean)
