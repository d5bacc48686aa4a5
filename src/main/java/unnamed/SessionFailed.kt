package unnamed

/** The capture session failed, with the camera's error if it gave one. */
class SessionFailed(session: Any?, @JvmField val error: ErrorInfo?) : SessionEvent(session)
