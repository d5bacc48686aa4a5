package unnamed

import android.content.Context

/**
 * A Room database's configuration (DatabaseConfiguration): its context and journal mode, and its
 * migration rules (RangeRules): whether a migration is required (required), whether a downgrade may
 * drop the database instead (skipOnDowngrade), and the versions from which none is needed (exemptStarts).
 */
class DatabaseConfig(@JvmField val context: Context, @JvmField val journalMode: JournalMode) {
    @JvmField var required: Boolean = true
    @JvmField var skipOnDowngrade: Boolean = false
    @JvmField var exemptStarts: Set<Int>? = null
}
