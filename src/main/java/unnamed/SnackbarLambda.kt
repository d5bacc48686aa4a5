package unnamed

/** The result scaffold's message host (kind 2): the message showing now, if any, as text. */
class SnackbarLambda(@JvmField val messageHost: MessageHostState, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val message = messageHost.current.value as String?
        c.startReplaceGroup(if (message != null) 1 else 0)
        if (message != null) {
            TextViews.text(message, Sizes.paddingAll(EmptyModifier.INSTANCE, 16f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                (c.consume(TypeStylesLocal.current) as TypeStyles).body, c, 0, 0, 0x3000)
        }
        c.endGroup(false)
        return Unit
    }
}
