package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coordinates nested scrolling in its coroutine scope. */
class NestedScrollCoordinator(@JvmField val coroutineScope: CoroutineScope) {
    /** The nested-scroll dispatcher it drives (Holder3). */
    @JvmField val dispatcher = Holder3()

    /** Starts it: the dispatcher's scope, and what gives it, become this coordinator's scope. */
    suspend fun start() {
        dispatcher.scope = coroutineScope
        dispatcher.scopeProvider = { coroutineScope }
    }
}
