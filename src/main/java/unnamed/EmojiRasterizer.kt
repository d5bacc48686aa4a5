package unnamed

/** One emoji found in the text, with its flags (4: the system font draws it itself). */
class EmojiRasterizer(@JvmField val flags: Int)
