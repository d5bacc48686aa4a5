package unnamed

/**
 * Two small lambdas: kind 1, the suspend test (value, continuation) of a recomposer state that
 * is true once it has shut down (ShutDown is the first state); kind 2, a click that copies the
 * source state's value into the target state.
 */
class StateLambda : Function2<Any?, Any?, Any?>, Function0<Any?>, NullaryFunction {
    @JvmField val kind: Byte
    @JvmField val source: Any?
    @JvmField val target: Any?

    constructor(arity: Int, completion: Continuation?, kind: Byte) {
        this.kind = kind
        this.source = null
        this.target = null
    }

    constructor(source: Any?, target: Any?, kind: Byte) {
        this.kind = kind
        this.source = source
        this.target = target
    }

    override fun invoke(value: Any?, cont: Any?): Any? = (value as Enum<*>).ordinal == 0

    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        (target as MutableState<Any?>).value = (source as MutableState<Any?>).value
        return Unit
    }
}
