package unnamed

/** Result of a repository call: [Success] or [Failure]. */
interface Outcome
