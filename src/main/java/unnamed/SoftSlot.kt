package unnamed

import java.lang.ref.SoftReference

/** A cached value that memory pressure may drop (a soft reference that can be replaced). */
class SoftSlot {
    @JvmField var ref: SoftReference<Any?> = SoftReference(null)
}
