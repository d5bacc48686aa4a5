package unnamed

/** Why an export failed. */
interface FailureReason
