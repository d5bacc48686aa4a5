package unnamed

/** Done; payload is what was made (the saved files' URIs), if anything. */
class SuccessResult(@JvmField val payload: Any?) : OperationResult
