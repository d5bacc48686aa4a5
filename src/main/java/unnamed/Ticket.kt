package unnamed

import kotlinx.coroutines.Job

/** A running mutation: its priority and the job that a mutation of higher or equal priority cancels. */
class Ticket(@JvmField val selector: ScrollPriority, @JvmField val job: Job)
