package unnamed

suspend fun processAction(e: MultiRoleHolder, handler: ComponentHandler) {
    // The holder's component is cast to ComponentState, so any other type throws
    // ClassCastException.
    var state = e._componentHolder as ComponentState
    handler.handle(state)
}
