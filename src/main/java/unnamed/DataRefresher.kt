package unnamed

/**
 * A store whose data is loaded once before first use: read directly, or, when it has start-up
 * tasks, through its transactor (under its lock); the loaded snapshot goes to its sink.
 */
interface DataRefresher {
    fun transactor(): Transactor

    suspend fun loadSnapshot(locked: Boolean): Any?

    val snapshotSink: java.util.function.Consumer<Any?>

    fun interface Transactor {
        suspend fun run(task: RefreshTask): Any?
    }
}
