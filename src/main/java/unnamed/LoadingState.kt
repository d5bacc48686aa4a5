package unnamed

/**
 * An export in progress: format, phase, pages done of total, the rendering settings and the
 * overall fraction done. For an image request it holds the placeholder shown while loading.
 */
class LoadingState(
    @JvmField val format: ExportFormat?,
    @JvmField val stage: ExportPhase?,
    @JvmField val done: Int,
    @JvmField val total: Int,
    @JvmField val settings: ImageSpec?,
    @JvmField val progress: Float,
    @JvmField val placeholder: Any? = null,
) : ViewState {
    constructor(placeholder: Any?) : this(null, null, 0, 0, null, 0.0f, placeholder)
}
