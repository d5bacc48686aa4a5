package unnamed

/** Whether a request without a placeholder keeps showing the image already there (off by default). */
object PlaceholderExtraKeys {
    @JvmField val USE_EXISTING_IMAGE = ExtrasBag.Key(false)
}
