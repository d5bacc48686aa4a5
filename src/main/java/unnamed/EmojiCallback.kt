package unnamed

/** Told of each emoji found in a text (start, end, the emoji); false stops the search. result: what the search gives. */
interface EmojiCallback {
    fun handle(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph?): Boolean

    fun result(): Any?
}
