package unnamed

import java.nio.ByteBuffer

/** A flatbuffers table (emoji metadata): where it starts in its buffer and where its fields are. */
open class GlyphTable(@JvmField val buffer: Any?, @JvmField val position: Int) {
    /** Offset of the field at the given vtable slot from the table's start; 0 when it is absent. */
    fun fieldOffset(slot: Int): Int {
        val bb = buffer as ByteBuffer
        val vtable = position - bb.getInt(position)
        return if (slot < bb.getShort(vtable)) bb.getShort(vtable + slot).toInt() else 0
    }

    /** The table that the element at index of the vector in the given slot points to. */
    fun tableAt(slot: Int, index: Int): GlyphTable {
        val bb = buffer as ByteBuffer
        val at = fieldOffset(slot) + position
        val element = at + bb.getInt(at) + 4 + index * 4
        return GlyphTable(bb, element + bb.getInt(element))
    }

    /** The int at index of the int vector in the given slot. */
    fun intAt(slot: Int, index: Int): Int {
        val bb = buffer as ByteBuffer
        val at = fieldOffset(slot) + position
        return bb.getInt(at + bb.getInt(at) + 4 + index * 4)
    }
}
