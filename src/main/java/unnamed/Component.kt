package unnamed

import android.content.Context
import java.util.function.Supplier

/** A part run by a [ComponentHost]; shutdown answers whether it stopped cleanly. */
open class Component {
    open fun shutdown(cont: Continuation): Any? = true

    /**
     * As the application's Hilt component (which a view-model component is built from): its
     * module (the application context) and its bindings, set when the graph is made; the providers
     * give the binding when asked.
     */
    @JvmField var appModule: AppModule? = null
    @JvmField var sessionSource: Any? = null
    lateinit var documents: PageStore
    @JvmField var contentSourceProvider: Supplier<Any?>? = null
    @JvmField var cacheProvider: Supplier<Any?>? = null
    @JvmField var pageCacheProvider: Supplier<Any?>? = null
    @JvmField var fileLocatorProvider: Supplier<Any?>? = null
    @JvmField var factoryProvider: Supplier<Any?>? = null

    fun sessionSource(): Any? = sessionSource

    /** The documents' store. */
    fun pageStore(): PageStore = documents
}

/** The application's module: its context. */
class AppModule(@JvmField val context: Context)
