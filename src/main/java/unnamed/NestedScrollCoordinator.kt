package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coordinates nested scrolling in its coroutine scope. */
class NestedScrollCoordinator(@JvmField val coroutineScope: CoroutineScope)
