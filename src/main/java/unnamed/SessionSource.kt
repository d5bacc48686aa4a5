package unnamed

/** A camera's sessions: the current one's provider gives a lease to read the session's value under. */
class SessionSource(@JvmField val sessions: Sessions) {
    fun interface Sessions {
        fun current(): Provider
    }

    fun interface Provider {
        fun acquire(): Lease
    }

    /** A held session: read its value, close to give it back. */
    interface Lease : AutoCloseable {
        fun read(): Any?
    }

    companion object {
        /** What a read gives when it was cancelled. */
        @JvmField val CANCELLED: Any = Any()
    }
}
