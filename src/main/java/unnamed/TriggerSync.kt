package unnamed

/** The trigger sync's transaction body: each table's triggers added (running), dropped (failed) or left (stopped). */
class TriggerSync(
    @JvmField val ops: Array<LoadState>,
    @JvmField val tracker: PageRef,
    @JvmField val connection: DbConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        processItems(ops, tracker, connection)
    }
}
