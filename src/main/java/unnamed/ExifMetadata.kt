package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The settings of a preferences file being read or edited: key to value. Once an edit has been
 * applied it is frozen, and changing it fails.
 */
class ExifMetadata(@JvmField val tags: MutableMap<ExifKey, Any?>, startFrozen: Boolean) {
    /** Whether it is frozen (flag). */
    class Frozen(@JvmField val flag: AtomicBoolean)

    @JvmField val frozenState = Frozen(AtomicBoolean(startFrozen))

    fun asMap(): Map<ExifKey, Any?> = java.util.Collections.unmodifiableMap(LinkedHashMap(tags))

    fun checkNotFrozen() {
        check(!frozenState.flag.get()) { "Do mutate preferences once returned to DataStore." }
    }

    fun put(key: ExifKey, value: Any?) {
        checkNotFrozen()
        tags[key] = value
    }

    fun clear() {
        checkNotFrozen()
        tags.clear()
    }
}
