package unnamed

/** What the export result screen asks its view model (ScanModule) for: ListOptionsAction. */
interface Expectation

/** Save the export to [target] (the Uri chosen by the user, as text). */
data class ExportListAction(@JvmField val target: Any?) : Expectation

/** Stop offering other size targets after a missed one. */
object DismissAlternativesAction : Expectation

/** Delete the document. */
object DeleteListAction : Expectation
