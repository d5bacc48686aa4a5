package unnamed

/** Runs a session in a mode (0 or 1), suspending through the given continuation. */
interface SessionOwner {
    fun run(session: SessionHandle, mode: Int, continuation: Continuation): Any?
}
