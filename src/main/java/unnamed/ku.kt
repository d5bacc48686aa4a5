package unnamed

import kotlinx.coroutines.CoroutineScope

/** Work run in a scope of its own (k kind 29, MultiCaseSuspendLambda body 22). */
class ku(@JvmField val work: suspend (CoroutineScope) -> Any?)
