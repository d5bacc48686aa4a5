package unnamed

/** Maps the values of a data flow. */
fun interface DataMapper {
    fun map(value: Any?): Any?
}
