package unnamed

/** The "pages added" plural for quantity, formatted with args. */
class PluralResource(@JvmField val quantity: Int, @JvmField val args: List<Any?>) : TextResource
