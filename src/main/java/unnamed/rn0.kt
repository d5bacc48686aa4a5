package unnamed

import kotlinx.coroutines.Job

/** A job that MultiCaseSuspendLambda body 28 waits for, giving its result. */
class rn0(job: Job?) : av1(job)
