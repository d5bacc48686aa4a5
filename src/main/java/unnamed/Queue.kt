package unnamed

/** A growable array of values (Compose's MutableVector: GrowableArray's), with the list view made of it kept once made. */
class Queue : GrowableArray() {
    @JvmField var cachedView: Views? = null

    fun isEmpty(): Boolean = size == 0

    /** Adds value at the end (a tracker's position; marker is the default its caller passes, not kept). */
    fun enqueue(value: Any?, marker: Any?) = add(value)
}
