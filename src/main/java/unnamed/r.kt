package unnamed

/** A settings edit made for a store (kind 20: the stored settings removed, all of them). */
class r(@JvmField val owner: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(preferences: Any?): Any? {
        (preferences as ExifMetadata).clear()
        return Unit
    }
}
