package unnamed

import kotlinx.coroutines.Job

/** A job that MultiCaseSuspendLambda body 1 waits for. */
class ia0(job: Job?) : av1(job)
