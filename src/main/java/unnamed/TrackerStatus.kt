package unnamed

/** The last error a camera state tracker saw: none, a known kind (in use, too many cameras, disconnected) or another. */
enum class TrackerStatus { NO_ERROR, KNOWN_ERROR, OTHER_ERROR }
