package unnamed

/** Where a holder's tasks come from; the holder keeps it as its value. */
interface TaskSource
