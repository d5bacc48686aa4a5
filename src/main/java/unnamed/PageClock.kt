package unnamed

/** The time source that page inserts are stamped with (wall-clock milliseconds). */
fun interface PageClock {
    fun millis(): Long
}
