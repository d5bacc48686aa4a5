package unnamed

/** A value completed once (a CompletableDeferred seen from Java): complete sets it, value reads it once set. */
interface CompletableSignal {
    fun complete(value: Any?): Boolean

    /** The completed value; throws while not completed yet. */
    fun value(): Any?
}
