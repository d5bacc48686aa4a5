package unnamed

import java.util.concurrent.ConcurrentHashMap

/** A generic class's serializers by its type arguments (each a list of TypeArgKey), as ResultBoxes. */
class ParametrizedCache {
    @JvmField val entries = ConcurrentHashMap<Any, Any>()
}
