/*
 * Builds a CancellationException with a message and, through initCause, an optional cause.
 */
package unnamed

import java.util.concurrent.CancellationException

/** kotlinx's CancellationException(message, cause). */
object Cancellations {
    @JvmStatic
    fun create(message: String, cause: Throwable?): CancellationException =
        CancellationException(message).also { it.initCause(cause) }
}
