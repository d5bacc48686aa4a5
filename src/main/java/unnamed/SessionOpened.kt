package unnamed

/** The capture session opened and can take requests. */
class SessionOpened(session: Any?) : SessionEvent(session)
