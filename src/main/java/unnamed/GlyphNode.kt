package unnamed

/** A node of the emoji trie: children by codepoint; the entry whose sequence ends here. */
class GlyphNode(size: Int) {
    @JvmField val children = HashMap<Int, GlyphNode>(size)
    @JvmField var entry: GlyphEntry? = null

    /** Adds the entry under its codepoints from start to end (inclusive). */
    fun put(entry: GlyphEntry, start: Int, end: Int) {
        val child = children.getOrPut(entry.codepointAt(start)) { GlyphNode(1) }
        if (end > start) child.put(entry, start + 1, end) else child.entry = entry
    }
}
