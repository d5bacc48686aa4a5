package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onStart

/** A flow step by its arguments: onStart (an action, then the upstream) or dropWhile (the upstream, a predicate). */
class FlowStep private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    @Suppress("UNCHECKED_CAST")
    constructor(start: StartBlock, upstream: Flow<*>) : this((upstream as Flow<Any?>).onStart(start))

    @Suppress("UNCHECKED_CAST")
    constructor(upstream: Flow<*>, filter: StateFilter) : this((upstream as Flow<Any?>).dropWhile(filter))
}
