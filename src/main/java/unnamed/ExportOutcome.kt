package unnamed

/** How an export screen ended. */
interface ExportOutcome
