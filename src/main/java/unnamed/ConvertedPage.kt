package unnamed

import java.io.File

/** An encoded page written to a work file. */
class ConvertedPage(@JvmField val size: EncodedPage, @JvmField val file: File) {
    val index: Int get() = size.index
}
