package unnamed

/** A block of two arguments recorded with an extra value and a kind; invoking it runs the block. */
class ReqRecord(@JvmField val block: Any?, @JvmField val extra: Any?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = (block as (Any?, Any?) -> Any?).invoke(first, second)
}
