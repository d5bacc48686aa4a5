package unnamed

/** The export ran to the end; success is false when the file missed its size target. */
class ExportFinished(@JvmField val success: Boolean) : ExportOutcome
