package unnamed

/** A flow of states (kotlinx's Flow). */
interface StateSource : kotlinx.coroutines.flow.Flow<Any?>
