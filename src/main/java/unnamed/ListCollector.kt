package unnamed

/** Collects values into [items]; a ListTarget [target] is given the list (a copy) after each one. */
class ListCollector(@JvmField val items: MutableList<Any?>, @JvmField val target: Any?, @JvmField val kind: Any?) : ValueCollector {
    override suspend fun emit(value: Any?): Any? {
        items.add(value)
        (target as? ListTarget)?.onItems(ArrayList(items))
        return UnitValue.instance
    }
}
