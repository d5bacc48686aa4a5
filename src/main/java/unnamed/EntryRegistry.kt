package unnamed

/** Navigation's back-stack entries by id. */
class EntryRegistry {
    @JvmField val entryMap = LinkedHashMap<String, NavEntry>()
}
