package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A nested-scroll dispatcher (Compose's NestedScrollDispatcher): the node that owns it now
 * ([primary]), the parent its last owner had when detached ([secondary]), and the owning node's
 * coroutine scope ([scope], also given by [scopeProvider]).
 */
class Holder3 {
    @JvmField var primary: NestedScrollNode? = null
    @JvmField var secondary: NestedScrollNode? = null
    @JvmField var scopeProvider: Function0<Any?> = Launcher.NoOp
    @JvmField var scope: CoroutineScope? = null
    /** As a remembered slot's holder: the slot (its value, a retained values store). */
    @JvmField var slot: ValueHolder2? = null
}
