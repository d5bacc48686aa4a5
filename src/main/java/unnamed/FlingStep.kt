package unnamed

/** The body of an anchored drag (kind 0): block over the state's drag scope and anchors; a Binder whose argument is the continuation. */
class FlingStep(@JvmField val state: Config3, @JvmField val block: ProcessingCoroutine, @JvmField val completion: Continuation?, @JvmField val kind: Int) : Binder {
    override fun invoke(value: Any?): Any? = block.run(state.dragFlow, state.getAnchors(), value as Continuation)
}
