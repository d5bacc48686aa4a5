package unnamed

/** Reads an extra of a request or of decode options: set there, else in the request's defaults, else the key's default. */
object ExtrasReader {
    @JvmStatic
    fun fromRequest(request: LoadRequest, key: ExtrasBag.Key): Any? = when {
        key in request.extras.entries -> request.extras.entries[key]
        key in request.defaults.extras.entries -> request.defaults.extras.entries[key]
        else -> key.default
    }

    @JvmStatic
    fun fromOptions(options: DecodeOptions, key: ExtrasBag.Key): Any? =
        if (key in options.extras.entries) options.extras.entries[key] else key.default
}
