package unnamed

/**
 * An empty mutation block (kind 1): run under a MutatorMutex at a priority, it only stops the
 * mutation under way (as a scrollable's stopScroll).
 */
class EmptyMutationBlock(@JvmField val arity: Int, @JvmField val completion: Continuation?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
