package unnamed

/**
 * One emoji of the font (emoji2's TypefaceEmojiRasterizer): its metadata, and cache bits (low two:
 * 0 unchecked, 2 the system font draws it, 1 not; bit 4: excluded from emoji style by default).
 */
class EmojiGlyph(private val table: EmojiTable) {
    @JvmField var cache: Int = 0

    fun metadata(): EmojiTable = table

    /** Whether the emoji is shown in emoji style without a selector (the item's field 6). */
    fun isDefaultEmoji(): Boolean {
        val offset = table.offset(6)
        return offset != 0 && table.buffer.get(offset + table.position).toInt() != 0
    }
}
