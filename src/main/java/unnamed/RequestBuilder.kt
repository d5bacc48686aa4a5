package unnamed

/** Builds a camera request's parameters (from a template), adding another request's. */
class RequestBuilder(@JvmField val template: Int) {
    @JvmField val parameters = LinkedHashMap<Any?, Any?>()

    fun addAll(request: CameraRequest) {
        parameters.putAll(request.parameters)
    }
}
