package unnamed

/**
 * The builder of a text context menu (Compose's TextContextMenuBuilderScope): the entries that nodes add
 * (items and the Buffer2.divider separator) and the filters that every kept entry must pass.
 */
class Pointer2 {
    @JvmField val items = Queue()
    @JvmField val filters = Queue()

    fun addFilter(filter: (Any?) -> Any?) {
        filters.add(filter)
    }
}
