package unnamed

/** Starts its runner (a job created lazily). */
class Starter(@JvmField val runner: kotlinx.coroutines.Job)
