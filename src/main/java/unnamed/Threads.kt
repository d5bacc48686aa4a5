package unnamed

/** The id of the calling thread. */
object Threads {
    @JvmStatic
    fun currentId(): Long = Thread.currentThread().id
}
