package unnamed

import kotlinx.coroutines.Job

/** A mutation holding a lock: its priority and its job. */
class LockToken(@JvmField val selector: ScrollPriority, @JvmField val job: Job)
