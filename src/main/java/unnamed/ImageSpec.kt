package unnamed

/** How pages are rendered for export: DPI (the largest tried) and JPEG quality. */
class ImageSpec(@JvmField val maxSide: Int, @JvmField val quality: Int)
