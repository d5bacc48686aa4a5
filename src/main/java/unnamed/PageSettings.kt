package unnamed

/** A page's enhance mode and its brightness and contrast, as the page editor writes them. */
data class PageSettings(val type: EnhanceMode, val position: EnhanceOptions)
