package unnamed

/** How far a scroll animation has scrolled so far, in pixels. */
class ProgressHolder {
    @JvmField
    var value: Float = 0f
}
