package unnamed

/** The image loader's defaults for its requests (Coil's ImageRequest.Defaults): here its extras. */
class RequestDefaults(@JvmField val extras: ExtrasBag)
