package unnamed

/** Something that prepares queries (queries()) over the values given to it. */
abstract class ScopeHolder {
    /** The resource it keeps open, closed when its scope ends. */
    @JvmField var resource: Resource? = null

    abstract fun queries(): QuerySet
}

/** Prepares a query for a list of arguments; the result is a QueryCall. */
fun interface QuerySet {
    fun prepare(args: List<*>): Any?
}

/** A prepared query, awaited with an explicit continuation. */
fun interface QueryCall {
    fun await(cont: Continuation): Any?
}
