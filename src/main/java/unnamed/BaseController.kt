package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * A modifier node: the long-lived part of a modifier element in a layout node's chain. It is
 * attached while its layout node is shown (onAttach), detached after (onDetach), and has a
 * coroutine scope on the main thread for the while it is attached. Its links and kinds are
 * ModifierNode's fields.
 */
open class BaseController : ModifierNode() {
    init {
        node = this
    }

    /** The layout node whose modifier chain holds this node, once attached. */
    @JvmField var layoutNode: LayoutNode? = null
    private var scope: CoroutineScope? = null

    fun coroutineScope(): CoroutineScope =
        scope ?: CoroutineScope(RecomposeLoop.main + Job()).also { scope = it }

    fun scope(): CoroutineScope = coroutineScope()

    fun markAttached() {
        isAttached = true
        attached = true
        onAttach()
    }

    fun markDetached() {
        onDetach()
        isAttached = false
        attached = false
        scope?.cancel()
        scope = null
    }

    /** Marks it attached again when its layout node is reused; onAttach follows with the chain's attach lifecycle. */
    fun attach() {
        isAttached = true
        attached = true
    }

    /** The steps of a reuse around the reset (onReset): before any node of the chain resets, after all have. */
    open fun beforeReset() {}

    open fun afterReset() {}

    open fun onAttach() {}

    open fun onDetach() {}

    open fun onReset() {}

    open fun onDispose() {}
}

/** A node's reset when its layout node is reused (a top-level function, as SessionController has a reset of its own). */
fun BaseController.reset() = onReset()
