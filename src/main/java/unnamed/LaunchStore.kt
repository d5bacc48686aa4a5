package unnamed

/** Where the launch records of an offer (when it was last shown, how often) are kept. */
interface LaunchStore
