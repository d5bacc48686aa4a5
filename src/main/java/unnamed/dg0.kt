package unnamed

/** A suspend function's continuation frame under its shrunk member name: t runs one step (invokeSuspend). */
abstract class dg0(completion: Continuation?) : Continuation2(completion) {
    abstract fun t(result: Any?): Any?

    final override fun invokeSuspend(result: Any?): Any? = t(result)
}
