package unnamed

/** A camera control's part of a request (kind 12): the built parameters and its own, later ones winning. */
class Actions(@JvmField val builder: RequestBuilder, @JvmField val parameters: Map<Any?, Any?>, @JvmField val options: SubmitOptions?, @JvmField val kind: Int) {
    fun merged(): Map<Any?, Any?> = LinkedHashMap(builder.parameters).apply { putAll(parameters) }
}
