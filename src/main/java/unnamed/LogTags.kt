package unnamed

/** The app's warning log (a failed import, a PDF that could not be opened). */
object LogTags {
    @JvmField val LOG = Log2(0)

    @JvmField val logger = LOG
}
