package unnamed

/** A string resource to show, formatted with args. */
class StringResource @JvmOverloads constructor(@JvmField val resId: Int, @JvmField val args: List<Any?> = emptyList()) : TextResource
