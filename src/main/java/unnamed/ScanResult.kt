package unnamed

/**
 * What a result screen shows of an export (files, sizes, whether JPGs exceed the target, whether
 * all pages are black and white); also, from document detection, the corners found and their
 * share of the frame.
 */
class ScanResult(
    @JvmField val completed: Boolean = false,
    @JvmField val source: String? = null,
    @JvmField val document: DocumentInfo? = null,
    @JvmField val files: List<OutputFile> = emptyList(),
    @JvmField val exceedJpg: Boolean = false,
    @JvmField val destination: String? = null,
    @JvmField val allBw: Boolean = false,
    @JvmField val title: String = "",
    @JvmField val saved: Boolean = false,
    @JvmField val hideSizeInfo: Boolean = false,
    @JvmField val corners: NormalizedQuad? = null,
    @JvmField val score: Float = 0.0f,
) {
    constructor(corners: NormalizedQuad, score: Float) : this(corners = corners, score = score, completed = false)
}
