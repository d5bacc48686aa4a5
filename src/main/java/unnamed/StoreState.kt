package unnamed

/**
 * The state of a DataStore's data: not read yet, read ([ReadyState]), failed to read
 * ([FailedState]) or closed for good.
 */
interface StoreState

/** Nothing read yet. */
object UninitializedState : StoreState

/** The data last read or written. */
class ReadyState(@JvmField val value: Any?) : StoreState {
    val b: Any? get() = value

    /** The number of writes the data has had when it was read or written (DataStore's version). */
    @JvmField var version = 0

    /** DataStore's Data(value, hashCode, version); the hash is not kept, as the preferences are frozen. */
    constructor(@Suppress("UNUSED_PARAMETER") hash: Int, version: Int, value: Any?) : this(value) {
        this.version = version
    }
}

/** The store's scope was cancelled with [cause]: no more reads or writes. */
class ClosedState(@JvmField val cause: Throwable) : StoreState {
    val b: Throwable get() = cause
}

/** A failed read's exception under the name the compiled callers use. */
val FailedState.b: Throwable get() = cause
