package unnamed

/** What a scroll runs for owner's drag: input over owner's scope (its ScrollStateAdapter). */
class ScrollBlock(@JvmField val owner: MultiRoleHolder, @JvmField val input: ScrollInput, @JvmField val completion: Continuation?) {
    fun run(continuation: Continuation): Any? = input.run(owner.primary as DragScope, continuation)
}
