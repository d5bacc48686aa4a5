package unnamed

/** A list that is replaced as a whole. */
class ListHolder {
    @JvmField var items: MutableList<Any?> = ArrayList()
}
