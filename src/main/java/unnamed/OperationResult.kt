package unnamed

/** How saving or sharing an export ended. */
interface OperationResult
