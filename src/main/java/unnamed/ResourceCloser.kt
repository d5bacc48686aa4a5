package unnamed

import java.io.Closeable

/** Closing resources after a failure. */
object ResourceCloser {
    /** Closes the resource; a failure to close is added to cause as suppressed, not thrown. */
    @JvmStatic
    fun closeFinally(resource: Closeable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
        } else {
            try {
                resource.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }
}
