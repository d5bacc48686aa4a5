package unnamed

import java.util.concurrent.ConcurrentHashMap

/** One slot per class (kotlinx.serialization's ClassValue cache), made on first use. */
class ClassValueCache {
    private val slots = ConcurrentHashMap<Class<*>, SoftSlot>()

    fun get(type: Class<*>): SoftSlot = slots.getOrPut(type) { SoftSlot() }
}
