package unnamed

import kotlinx.coroutines.CoroutineScope

/** What a TaskRunner works for: the scope its requests are launched in. */
class TaskOwner(@JvmField val scope: CoroutineScope)
