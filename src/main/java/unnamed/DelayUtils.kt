package unnamed

/** Suspending delays. */
object DelayUtils {
    /** What a list node's next link holds once the list is closed at that node (LockFreeListNode). */
    @JvmField
    val CLOSED: Any = object {
        override fun toString() = "CLOSED"
    }

    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
