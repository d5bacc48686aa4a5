package unnamed

/** Holds actions back while a session changes phase; flush runs (under lock) those queued so far. */
class Guard {
    @JvmField val lock = Any()
    private val queued = ArrayList<Runnable>()

    fun add(action: Runnable) {
        synchronized(lock) { queued.add(action) }
    }

    fun flush() {
        val actions = synchronized(lock) { ArrayList(queued).also { queued.clear() } }
        for (action in actions) action.run()
    }
}
