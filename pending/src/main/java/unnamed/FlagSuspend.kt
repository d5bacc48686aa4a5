package unnamed

internal suspend fun flagSuspend(job: Job) {
    // Returns once execute finishes.
    job.execute()
}
