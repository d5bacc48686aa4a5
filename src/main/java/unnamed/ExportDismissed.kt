package unnamed

/** The export screen was left without a result: Marker, as PageLoadCoroutine sends it for a missing document. */
typealias ExportDismissed = Marker.Companion
