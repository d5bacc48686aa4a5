package unnamed

/** What a gesture holds while it runs (InputLock): taken with a priority, held until released. */
interface GestureController {
    fun acquire(priority: InputPriority, cont: Continuation): Any?

    fun isHeld(): Boolean

    fun release()
}
