package unnamed

/** The walk of the emoji trie over a text's code points (emoji2's ProcessorSm). state 2: walking. */
class EmojiStateMachine(@JvmField val root: TrieNode) {
    @JvmField var current: TrieNode = root
    @JvmField var flushNode: TrieNode = root
    @JvmField var state: Int = 1
    @JvmField var matchCount: Int = 0
    @JvmField var lastCodePoint: Int = 0

    fun reset() {
        state = 1
        current = root
        matchCount = 0
    }

    /** Whether the sequence walked is shown as emoji: one by default, or followed by the emoji selector (U+FE0F). */
    fun isEmojiStyle(): Boolean {
        val glyph = current.data
        return (glyph != null && glyph.isDefaultEmoji() && glyph.cache and 4 == 0) || lastCodePoint == 0xFE0F
    }
}
