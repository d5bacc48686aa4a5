package unnamed

/** The outcome of submitting capture requests to a camera graph: status 1 is success. */
class SubmitResult(@JvmField val status: Int)
