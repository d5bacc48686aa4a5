package unnamed

/** A failure after which the export is started again. */
object RecoverableFailure : FailureReason
