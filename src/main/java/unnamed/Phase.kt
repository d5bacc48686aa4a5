package unnamed

/** The phases a camera-pipe session passes through, told to its registrations. */
enum class Phase { START, STOP, CLOSE }
