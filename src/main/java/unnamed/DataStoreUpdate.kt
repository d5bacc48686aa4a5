package unnamed

import kotlin.coroutines.CoroutineContext

/** A DataStore update request: [a] the transform, [c] the state it was made against, [d] the caller's context. */
class DataStoreUpdate(@JvmField val a: Function2<Any?, Any?, Any?>, @JvmField val c: Any?, @JvmField val d: CoroutineContext)
