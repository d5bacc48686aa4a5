package unnamed

/** The span that marks where an emoji's glyph is drawn. */
class EmojiSpan(@JvmField val rasterizer: EmojiRasterizer)
