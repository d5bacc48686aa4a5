package unnamed

/** What the app runs once at start to recover or clean up imports and exports that were cut off. */
fun interface StartupRecovery {
    fun run(cont: Continuation): Any?
}
