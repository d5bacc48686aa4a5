package unnamed

/** What an anchored drag does toward a target (an animation to its offset), in compiled form: scope, anchors, target, continuation. */
fun interface AnchorDragAction {
    fun run(scope: Any?, anchors: Frame, target: Any?, continuation: Continuation): Any?
}
