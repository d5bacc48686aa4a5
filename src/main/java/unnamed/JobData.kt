package unnamed

/** A camera job's data as the camera pipeline reports it. */
class JobData(@JvmField val value: Any?)
