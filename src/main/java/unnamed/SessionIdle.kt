package unnamed

/** The capture session has no requests left to process. */
class SessionIdle(session: Any?) : SessionEvent(session)
