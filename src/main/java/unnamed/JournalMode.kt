package unnamed

/** The journal mode of a Room database. */
enum class JournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING,
}
