package unnamed

/** One emoji of the metadata list (entry index of list field 6); its codepoints are item field 16. */
class GlyphEntry(@JvmField val repo: MetadataRepo, @JvmField val index: Int) {
    fun item(): GlyphTable = (repo.source as GlyphTable).tableAt(6, index)

    fun codepointAt(i: Int): Int = item().intAt(16, i)
}
