package unnamed

/** A list that values are added to (a). */
class xf2 {
    @JvmField val items = ArrayList<Any?>()

    fun a(value: Any?) {
        items.add(value)
    }
}
