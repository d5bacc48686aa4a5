package unnamed

import kotlinx.coroutines.Job

/** A request and the job that serves it. */
class PendingRequest(@JvmField val job: Job)
