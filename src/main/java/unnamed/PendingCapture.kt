package unnamed

/** A capture node's request in progress (currentRequest, a CaptureRequestInfo) and the stream its results go to. */
class PendingCapture {
    @JvmField var currentRequest: Any? = null
    @JvmField var resultStream: Any? = null
}
