package unnamed

/**
 * What a page image fetch is for: the page and the longest side wanted, in pixels.
 */
class FetchContext(val page: Page, val maxSize: Int)
