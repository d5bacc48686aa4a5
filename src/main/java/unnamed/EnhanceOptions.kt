package unnamed

/** A page's brightness and contrast (columns page.brightness and page.contrast); 0 leaves the image as it is. */
data class EnhanceOptions(val brightness: Float = 0.0f, val contrast: Float = 0.0f)
