package unnamed

import android.content.Context

/** A Room database's configuration (DatabaseConfiguration): here its context and journal mode. */
class DatabaseConfig(@JvmField val context: Context, @JvmField val journalMode: JournalMode)
