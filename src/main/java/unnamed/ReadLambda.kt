package unnamed

/** A read of a state (kind 1: its value), as the block a snapshot flow observes. */
class ReadLambda(@JvmField val state: ReadableState?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state!!.value
}
