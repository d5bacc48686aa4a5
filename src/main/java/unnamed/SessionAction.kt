package unnamed

/** What a [HookedSession] does between its hooks. */
fun interface SessionAction {
    fun execute(session: HookedSession, cont: Continuation): Any?
}
