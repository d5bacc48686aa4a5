package unnamed

/**
 * A DisposableEffect's body, selected by kind: 10 gives, for leaving, the cancel of a press still
 * under way (sent to the interactions, the pending cell cleared).
 */
class DisposeLambda(@JvmField val pending: MutableCell, @JvmField val key: InteractionKey, @JvmField val kind: Byte) : UnaryFunction {
    override fun invoke(scope: Any?): Any? = {
        val press = pending.value
        if (press is PressStart) {
            key.tryEmit(PressCancel(press))
        }
        pending.value = null
    }
}
