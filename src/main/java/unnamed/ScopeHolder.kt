package unnamed

/**
 * Something that prepares queries (queries()) over the values given to it; as a session's holder
 * (CollectLambda kind 3), the scope it was given from the session's context.
 */
abstract class ScopeHolder {
    /** The resource it keeps open, closed when its scope ends. */
    @JvmField var resource: Resource? = null

    abstract fun queries(): QuerySet

    @JvmField var scope: kotlinx.coroutines.CoroutineScope? = null
}

/** Prepares a query for a list of arguments; the result is a QueryCall. */
fun interface QuerySet {
    fun prepare(args: List<*>): Any?
}

/** A prepared query, awaited with an explicit continuation. */
fun interface QueryCall {
    fun await(cont: Continuation): Any?
}
