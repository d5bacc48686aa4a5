package unnamed

/** A state whose value never changes. */
class FixedState(private val fixed: Any?) : ReadableState {
    override fun getValue(): Any? = fixed
}
