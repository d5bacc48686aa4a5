package unnamed

/**
 * Told of each emoji an emoji processor finds in a text (emoji2's EmojiProcessCallback), and gives
 * what it made of the text when done.
 */
interface Cancellable {
    /** Handles the emoji at start until end; false stops the processing. */
    fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, rasterizer: EmojiRasterizer): Boolean

    fun getResult(): Any?
}
