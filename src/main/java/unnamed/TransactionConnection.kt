package unnamed

/**
 * A database connection as a transaction runs on it (Room's Transactor): d tells whether a
 * transaction is open (Boolean); a runs block (receiver: this connection) in a new transaction of
 * the given type. Both take the caller's continuation.
 */
interface TransactionConnection {
    val connection: Stream

    fun d(cont: Continuation): Any?

    fun a(type: SQLiteTransactionType, block: Function2<Any?, Any?, Any?>, cont: Continuation): Any?
}
