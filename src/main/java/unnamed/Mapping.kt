package unnamed

/** A read-only map that gives its size and its entries. */
abstract class Mapping {
    abstract val size: Int

    abstract fun entries(): Set<Map.Entry<Any?, Any?>>
}
