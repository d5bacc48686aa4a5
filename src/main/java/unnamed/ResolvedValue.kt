package unnamed

/** What a value provider makes for one index of its items. */
interface ResolvedValue
