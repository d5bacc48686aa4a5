package unnamed

import android.content.Context

/**
 * An image load request (Coil's ImageRequest): the context the loaded image is shown in, where it
 * goes ([target]), how it is scaled and cached, and its extras over the loader's [defaults].
 */
class LoadRequest(@JvmField val context: Context) {
    @JvmField var target: RequestTarget? = null
    @JvmField var scale: Any? = null
    @JvmField var precision: Any? = null
    @JvmField var fileSystem: Any? = null
    @JvmField var memoryCachePolicy: Any? = null
    @JvmField var diskCachePolicy: Any? = null
    @JvmField var networkCachePolicy: Any? = null
    @JvmField var extras: ExtrasBag = ExtrasBag.EMPTY
    @JvmField var defaults: RequestDefaults = RequestDefaults(ExtrasBag.EMPTY)

    /** Whether the loaded image may be read from and written to the memory cache (enabled unless set otherwise). */
    val memoryPolicy: CachePolicy get() = memoryCachePolicy as? CachePolicy ?: CachePolicy.ENABLED
}
