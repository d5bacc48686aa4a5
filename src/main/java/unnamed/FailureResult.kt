package unnamed

/** Failed with error (an exception or a reason such as MissingFileError). */
class FailureResult(@JvmField val error: Any?) : OperationResult
