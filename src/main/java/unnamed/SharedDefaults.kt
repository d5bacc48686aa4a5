package unnamed

/** The defaults that screens share, as one value (DEFAULT). */
class SharedDefaults private constructor() {
    companion object {
        @JvmField val DEFAULT = SharedDefaults()
    }
}
