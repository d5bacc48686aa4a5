package unnamed

/** The failure of a save when there is no file to save (its own message). */
class ErrorMarker private constructor() {
    companion object {
        @JvmField val INSTANCE = ErrorMarker()
    }
}
