package unnamed

/**
 * An async image painter's load side: the request it builds, an optional preview handler (used
 * in previews instead of the loader) and the state that each load ends in.
 */
class ImagePainter(@JvmField val previewHandler: PreviewHandler?) {
    @JvmField val state = MutableValue(null)

    /** The request as the painter loads it; a preview load uses it unchanged as well. */
    fun buildRequest(request: Any?, preview: Boolean): Any? = request

    fun updateState(state: PainterState) {
        this.state.value = state
    }

    fun interface PreviewHandler {
        fun handle(executor: PainterInput.Executor, request: Any?, cont: Continuation): Any?
    }
}
