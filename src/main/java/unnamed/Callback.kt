package unnamed

/** Listeners told of a key's events, and the last payload delivered to them, under one lock. */
class Callback {
    @JvmField val listeners = ListenerList()
    @JvmField val lock = Any()
    @JvmField var lastPayload: Any? = null

    /** Hands a signal to each listener. */
    fun deliver(signal: Any?) {
        for (listener in listeners) {
            (listener as Listener).onEvent(signal)
        }
    }
}
