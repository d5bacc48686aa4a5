package unnamed

/** The encoded pages of an export, in page order. */
class PageResult(@JvmField val pages: List<ConvertedPage>)
