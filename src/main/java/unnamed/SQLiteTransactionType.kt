package unnamed

/** SQLite transaction types (Room's SQLiteTransactionType). */
enum class SQLiteTransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }
