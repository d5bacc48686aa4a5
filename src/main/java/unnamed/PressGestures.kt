package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * A clickable's press handling (Compose foundation's handlePressInteraction) under the short names
 * PressReleaseHandler uses: the press scope, the press's start and its end.
 */

/** The press's position as the press handler gets it (a boxed Offset; a is its packed value). */
typealias xm2 = PackedFloats

val PackedFloats.a: Long
    get() = packed

/** Compose's PressGestureScope in compiled form: g is tryAwaitRelease (true when the press was released, false when cancelled). */
interface d33 {
    fun g(completion: Continuation): Any?
}

/** A press's start: a press still held in pressState is cancelled, then a press at position is emitted to the interaction source (og2, a Stage) and held. */
class l(
    private val source: og2,
    private val position: Long,
    private val pressState: MutableState<Any?>,
    completion: Continuation?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val held = pressState.value as LongValueHolder?
        if (held != null) {
            (source as Stage).emit(NegativeRequest(held))
        }
        val press = LongValueHolder(position)
        (source as Stage).emit(press)
        pressState.value = press
    }
}

/** A press's end: the held press is released (released true, a tap) or cancelled, and no longer held. */
class du3(
    private val source: og2,
    private val released: Boolean,
    private val pressState: MutableState<Any?>,
    completion: Continuation?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = pressState.value as LongValueHolder? ?: return
        (source as Stage).emit(if (released) PositiveRequest(press) else NegativeRequest(press))
        pressState.value = null
    }
}
