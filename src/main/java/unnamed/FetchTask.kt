package unnamed

/** The read block of DataStore's read step (readScope { readData() }): the file's data, or no settings without a file. */
class FetchTask(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation?) : suspend (Any?, Boolean) -> Any? {
    override suspend fun invoke(scope: Any?, locked: Boolean): Any? = (scope as StoreCore.Connection).readData()
}
