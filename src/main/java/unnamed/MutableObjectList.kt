package unnamed

/** A list that values are added to (a). */
class MutableObjectList {
    @JvmField val items = ArrayList<Any?>()

    fun a(value: Any?) {
        items.add(value)
    }

    /** How many values were added (b), the one at an index (g), and clear (d). */
    val b: Int get() = items.size

    fun g(index: Int): Any? = items[index]

    fun d() {
        items.clear()
    }
}
