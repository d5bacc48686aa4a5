package unnamed

/** How a piece of work ended. */
enum class Completion { DONE, CANCELLED }
