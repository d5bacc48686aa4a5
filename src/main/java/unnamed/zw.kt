package unnamed

/** A recording session's statuses: a, idle (not recording). */
object zw {
    @JvmField val a: Any = "Idle"
}
