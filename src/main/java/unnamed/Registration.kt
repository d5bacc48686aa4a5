package unnamed

/** A target registered for a session's phases under a key. */
class Registration(private val registeredKey: Any?, @JvmField val target: Target) {
    /** Whether the registration stays for the registry's life (never removed). */
    @JvmField var retained = false

    /** Told each phase a session enters. */
    fun interface Target {
        fun onPhase(key: Any?, phase: Phase)
    }

    fun key(): Any? = registeredKey
}
