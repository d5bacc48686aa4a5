package unnamed

/** Marks the emoji that is the whole of key as not emoji style by default (bit 4 of its cache), then stops. */
class MarkerCallback(@JvmField val key: String, @JvmField val kind: Byte) : EmojiCallback {
    override fun handle(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph?): Boolean {
        if (start == 0 && end == key.length && glyph != null) {
            glyph.cache = glyph.cache or 4
            return false
        }
        return true
    }

    override fun result(): Any? = this
}
