package unnamed

/** Room's InvalidationTracker: tells flows over the database's tables when those tables change. */
class InvalidationTracker(vararg tableNames: String) {
    @JvmField val implementation = TriggerBasedInvalidationTracker(arrayOf(*tableNames))
    @JvmField val trackerLock = Any()
}
