package unnamed

/**
 * A text field's keyboard options (Compose's ImeOptions): single line, capitalization (0 none, 1
 * characters, 2 words, 3 sentences), auto-correct, keyboard type and IME action (their Compose values).
 */
class KeyboardConfig(
    @JvmField val singleLine: Boolean,
    @JvmField val capitalization: Int,
    @JvmField val autoCorrect: Boolean,
    @JvmField val keyboardType: Int,
    @JvmField val imeAction: Int,
)
