package unnamed

import android.util.Size

/** One output of a camera stream: its size, image format and dynamic-range profile. */
class OutputSpec(@JvmField val size: Size, @JvmField val format: Int, @JvmField val dynamicRangeProfile: Long) {
    /** The size, under the name a surface's link reads. */
    @JvmField val resolution: Size = size
}
