package unnamed

suspend fun processAction(e: MultiRoleHolder, handler: ComponentHandler) {
    // The holder's component is cast to ComponentState, so any other type throws
    // ClassCastException.
    var state = e._componentHolder as ComponentState
    handler.handle(state)
}

/** An anchored drag's block (its AnchoredDragScope's work with the anchors) in compiled form: scope, anchors, continuation. */
fun interface ProcessingCoroutine {
    fun run(scope: Any?, anchors: Frame, continuation: Continuation): Any?
}

/** The component a holder holds. */
interface ComponentState

/** Handles a holder's component. */
fun interface ComponentHandler {
    suspend fun handle(state: ComponentState)
}
