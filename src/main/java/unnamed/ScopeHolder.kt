package unnamed

/** Something that prepares queries (queries()) over the values given to it. */
abstract class ScopeHolder {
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
