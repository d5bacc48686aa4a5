package unnamed

/** SQLite transaction types (Room's SQLiteTransactionType). */
enum class s94 { DEFERRED, IMMEDIATE, EXCLUSIVE }
