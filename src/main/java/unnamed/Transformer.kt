package unnamed

/** A step that maps one value to another (a flow's map, a value's conversion). */
interface Transformer {
    fun transform(value: Any?): Any?
}
