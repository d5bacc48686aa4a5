package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Two uses under one name: the stages of an export (PLANNING, ENCODING, SHRINKING, by ordinal),
 * and, made with Stage(), an interaction source: the press, release, cancel and hover
 * interactions that components emit and that indications collect from [interactions].
 */
class Stage private constructor(private val index: Int) : og2, InteractionSource {
    constructor() : this(-1)

    val interactions = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    fun ordinal(): Int = index

    /** As a state (og2, the name a clickable's press handler gives its interaction source): the interactions emitted. */
    override fun getValue(): Any? = interactions

    suspend fun emit(interaction: Any) = interactions.emit(interaction)

    fun tryEmit(interaction: Any): Boolean = interactions.tryEmit(interaction)

    /** Java callers that can't suspend emit without waiting, as tryEmit. */
    @JvmName("emit")
    fun emitNow(interaction: Any): Boolean = tryEmit(interaction)

    companion object {
        @JvmField val PLANNING = Stage(0)
        @JvmField val ENCODING = Stage(1)
        @JvmField val SHRINKING = Stage(2)
    }

    /** Requests waiting in this stage until they complete; each is removed when it does. */
    @JvmField val pending = java.util.concurrent.CopyOnWriteArrayList<Any>()

    fun remove(request: Any) {
        pending.remove(request)
    }
}
