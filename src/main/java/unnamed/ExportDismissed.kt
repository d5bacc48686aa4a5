package unnamed

/** The export screen was left without a result. */
object ExportDismissed : ExportOutcome
