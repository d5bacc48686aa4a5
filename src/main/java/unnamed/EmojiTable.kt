package unnamed

import java.nio.ByteBuffer

/** An emoji's metadata item, a flatbuffers table: fields by vtable offset in buffer from position. */
class EmojiTable(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** Where the field at vtableOffset starts, relative to position; 0 when the field is absent. */
    fun offset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}
