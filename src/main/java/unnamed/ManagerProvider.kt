package unnamed

/** Gives the system's camera manager. */
fun interface ManagerProvider {
    fun get(): Any
}
