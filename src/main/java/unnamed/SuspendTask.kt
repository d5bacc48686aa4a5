package unnamed

/**
 * A suspend block in compiled form (receiver, continuation). Kind 0 runs a plain task (first, a
 * function of no arguments) and gives its result.
 */
open class SuspendTask(@JvmField val first: Any?, @JvmField val completion: Continuation?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? = (first as () -> Any?).invoke()
}
