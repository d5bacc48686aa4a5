package unnamed

/** An entry's key in a map, by its id (a camera's entry by the camera id). */
open class EntryKey(@JvmField val id: Any?) {
    override fun equals(other: Any?): Boolean = other is EntryKey && other.javaClass == javaClass && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "EntryKey(id=$id)"
}

/** A key of a named entry (a stored setting's name). */
class NamedEntryKey(@JvmField val name: String) : EntryKey(name)
