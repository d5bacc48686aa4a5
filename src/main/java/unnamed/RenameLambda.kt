package unnamed

/** The rename dialog's confirm; kind 14: the name typed goes to onIntent as the rename (QueryUpdate). */
class RenameLambda(@JvmField val onIntent: Binder, @JvmField val kind: Byte) : Binder {
    override fun invoke(value: Any?): Any? {
        onIntent.invoke(QueryUpdate(value as String))
        return Unit
    }
}
