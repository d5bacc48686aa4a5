package unnamed

/** The state of a DataStore's data: not read yet, read ([ReadyState]), failed to read, or closed for good. */
sealed class StoreState

/** Nothing read yet. */
object UninitializedState : StoreState()

/** The data last read or written. */
class ReadyState(@JvmField val value: Any?) : StoreState() {
    val b: Any? get() = value
}

/**
 * A read that failed with [cause]; also the export status screen's failed state (ViewState).
 */
class FailedState(@JvmField val cause: Throwable) : StoreState(), ViewState {
    val b: Throwable get() = cause
}

/** The store's scope was cancelled with [cause]: no more reads or writes. */
class ClosedState(@JvmField val cause: Throwable) : StoreState() {
    val b: Throwable get() = cause
}
