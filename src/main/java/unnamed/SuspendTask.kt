package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block in compiled form (receiver, continuation). Kind 0 runs a plain task (first, a
 * function of no arguments) and gives its result. Kind 24 shows a message spec (second, a
 * SpecData) on a message host (first), its text read with a context (third). Kind 26 keeps whether
 * an interaction source (first, an InteractionKey) is pressed in a state (second): true while a press
 * it sent has neither ended nor been cancelled.
 */
open class SuspendTask(@JvmField val first: Any?, @JvmField val completion: Continuation?, private val kind: Byte) : CoroutineBase(completion), Function2<Any?, Any?, Any?> {
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    /**
     * As the frame base of a suspend lambda that is written by hand (DelayedCollector): its arity
     * and the completion it finishes into; its own invokeSuspend and create then run it.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<Unit>?) : this(null, completion as Continuation?, (-1).toByte())

    /** A finished step gives its result on; the lambdas written on this base run their own steps. */
    override fun invokeSuspend(result: Any?): Any? = result

    /** A fresh frame for one call: this task again, finishing into completion. */
    @Suppress("UNCHECKED_CAST")
    open fun create(completion: kotlin.coroutines.Continuation<Unit>, receiver: Any?): kotlin.coroutines.Continuation<Unit> =
        SuspendTask(first, second, third, completion as Continuation, kind)

    constructor(first: Any?, second: Any?, completion: Continuation?, kind: Byte) : this(first, second, null, completion, kind)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation?, kind: Byte) : this(first, completion, kind) {
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind.toInt()) {
        24 -> {
            val message = (second as SpecData).message
            val text = (third as Context).getString(message.resId, *message.args.toTypedArray())
            val body: suspend () -> Unit = { (first as MessageHostState).showMessage(text) }
            body.startCoroutineUninterceptedOrReturn(continuation as Continuation)
        }
        26 -> {
            val body: suspend () -> Unit = { collectPresses(first as InteractionKey, second as MutableState<Any?>) }
            body.startCoroutineUninterceptedOrReturn(continuation as Continuation)
        }
        else -> (first as () -> Any?).invoke()
    }

    /** Sets pressed to whether a press sent through key is under way, for as long as it runs. */
    private suspend fun collectPresses(key: InteractionKey, pressed: MutableState<Any?>) {
        val presses = ArrayList<Any?>()
        key.interactionFlow().collect { interaction ->
            when (interaction) {
                is PressStart -> presses.add(interaction)
                is PressEnd -> presses.remove(interaction.press)
                is PressCancel -> presses.remove(interaction.press)
            }
            pressed.setValue(presses.isNotEmpty())
        }
    }
}
