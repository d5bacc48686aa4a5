package unnamed

/** How many import workers take requests at once. */
class WorkerConfig(@JvmField val workerCount: Int)
