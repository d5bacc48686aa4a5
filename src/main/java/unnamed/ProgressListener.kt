package unnamed

/** Told how many pages are done in a stage of an export. */
fun interface ProgressListener {
    suspend fun onProgress(stage: Stage, done: Int)
}
