package unnamed

/** The body of an anchored drag toward target (kind 0): the target is set, then action runs; a Binder whose argument is the continuation. */
class SettleStep(
    @JvmField val state: Config3,
    @JvmField val target: Any?,
    @JvmField val action: AnchorDragAction,
    @JvmField val completion: Continuation?,
    @JvmField val kind: Int,
) : Binder {
    override fun invoke(value: Any?): Any? {
        state.setTargetValue(target)
        return action.run(state.dragFlow, state.getAnchors(), target, value as Continuation)
    }
}
