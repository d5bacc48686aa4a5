package unnamed

/** Ends a suspendable block early on purpose; its caller takes it as a normal end. */
class AbortException : Exception()
