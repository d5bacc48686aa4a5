package unnamed

/**
 * A value that carries nothing but its kind. Sent as an event (the companion, ExportDismissed), it
 * tells that the document asked for is missing; Marker(0) is what an effect gives when it has
 * nothing to undo.
 */
class Marker(@JvmField val kind: Byte) {
    companion object : ExportOutcome
}
