package unnamed

/** The emoji font's metadata (emoji2's MetadataRepo): the trie of its emoji sequences. */
class EmojiMetadata(@JvmField val root: TrieNode)
