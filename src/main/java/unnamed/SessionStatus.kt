package unnamed

/** Where a capture session is in its life. */
enum class SessionStatus { OPENING, OPENED, CLOSING, CLOSED, RELEASING, RELEASED }
