package unnamed

/** A camera job's data wrapped for a callback. */
class JobHolder(@JvmField val data: JobData)
