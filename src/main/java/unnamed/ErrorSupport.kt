package unnamed

import java.io.IOException

/** How a failed read is reported: as an IOException with the message. */
object ErrorSupport {
    @JvmStatic
    fun ioFailure(message: String): Nothing = throw IOException(message)
}
