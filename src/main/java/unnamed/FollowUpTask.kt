package unnamed

/** Work that runs after a job has finished (run with the caller's continuation). */
fun interface FollowUpTask {
    fun run(cont: Continuation): Any?
}
