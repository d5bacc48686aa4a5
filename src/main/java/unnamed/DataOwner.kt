package unnamed

/** Where a mapped data flow comes from. */
interface DataOwner
