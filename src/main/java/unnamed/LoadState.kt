package unnamed

/** What the invalidation tracker does with a table's triggers: nothing, add them, or remove them. */
enum class LoadState { stopped, running, failed }
