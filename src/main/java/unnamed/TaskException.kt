package unnamed

/** A request's failure with its code (3: the request is to be made again). */
class TaskException(@JvmField val code: Int, message: String?) : Exception(message)
