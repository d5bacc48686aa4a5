package unnamed

/** The failed outcome of a step, as the state machines receive and keep it (kotlin.Result's failure). */
class ResultFailure(@JvmField val exception: Throwable) {
    override fun toString() = "Failure($exception)"
}
