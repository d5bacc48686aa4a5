package unnamed

/** A recording session's statuses: a, idle (not recording). */
object RecordingStatuses {
    @JvmField val a: Any = "Idle"
}
