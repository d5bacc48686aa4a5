package unnamed

/** How Room begins a transaction (SQLiteTransactionType): IMMEDIATE takes the write lock at once. */
enum class TransactionMode { IMMEDIATE }

/** Room's connection withTransaction: runs [block] in a transaction begun as [mode] (the one mode), committed when it returns. */
suspend fun Stream.runTransaction(mode: TransactionMode, block: TriggerSync) {
    db.beginTransactionNonExclusive()
    try {
        block.invoke(this)
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}
