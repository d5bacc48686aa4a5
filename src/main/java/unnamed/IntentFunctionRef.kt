package unnamed

/**
 * A reference to a view model's function of one argument (kind 9: ResultViewModel::onIntent, whose
 * intents are the view model's actions, run by ScanModule.run); the name and signature are kept
 * for its description.
 */
class IntentFunctionRef(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Byte,
) : Binder {
    override fun invoke(value: Any?): Any? {
        (receiver as ResultViewModel).run(value as Expectation)
        return Unit
    }

    override fun toString(): String = "$name: $signature"
}
