package unnamed

import kotlinx.coroutines.CoroutineScope

/** A modifier node as the camera's node names it: attached while shown, with its coroutine scope (getScope). */
abstract class NodeBase : BaseController() {
    fun getScope(): CoroutineScope = scope()

    override fun onAttach() {
        super.onAttach()
        attached = true
    }

    override fun onDetach() {
        attached = false
        super.onDetach()
    }
}
