package unnamed

/** The transformations extra of an image request (none by default). */
object TransformExtraKeys {
    @JvmField val TRANSFORMATIONS = ExtrasBag.Key(emptyList<Any>())
}
