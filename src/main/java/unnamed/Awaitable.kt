package unnamed

/** Something to wait for, with the caller's continuation (COROUTINE_SUSPENDED while it waits). */
fun interface Awaitable {
    fun await(cont: Continuation): Any?
}
