package unnamed

import kotlinx.coroutines.Dispatchers

/**
 * Saves a document's export settings and starts its export job on the PageCache, once per document
 * at a time (MultiRoleHolder's kind 27, split from it by role).
 */
class ExportStarter {
    @JvmField val kind: Byte
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    constructor(holder: PageStore, manager: PageCache) { kind = 27; primary = holder; secondary = manager }
    fun prepareSession(sessionId: String?, config: ExportOptions?, continuation: Continuation): Any? {
        val frame: NamedContinuation
        if (continuation is NamedContinuation && (continuation.label and Int.MIN_VALUE) != 0) { frame = continuation; frame.label = continuation.label - Int.MIN_VALUE }
        else { frame = NamedContinuation(this, continuation) }
        val result = frame.result; val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        var currentConfig = config; val id: String
        when (frame.label) {
            0 -> {
                RuntimeHelpers.throwOnFailure(result)
                val holder = primary as PageStore
                frame.name = sessionId; frame.options = config; frame.label = 1
                val done: Any = UnitValue.INSTANCE
                val dao = holder.source as DocumentDao
                val limit = config!!.sizeLimit
                val limitValue: Long? = if (limit != null) limit.bytes else null
                val block = SaveSessionBlock(config.paperSize.name, config.scaling.name, config.format.name, config.orientation.name, config.margin.name, limitValue, sessionId!!)
                // The session settings are saved first; the job is only started after this write
                // completes.
                var outcome: Any? = FlowUtils.runQuery(frame, block, dao.database, false, true)
                if (outcome !== suspended) outcome = done
                if ((if (outcome === suspended) outcome else done) === suspended) return suspended
                id = sessionId
            }
            1 -> { currentConfig = frame.options; id = frame.name; RuntimeHelpers.throwOnFailure(result) }
            else -> { Failures.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        val manager = secondary as PageCache
        // The job table is guarded by the manager's monitor so two callers cannot both start a job
        // for one session.
        synchronized(manager) {
            val job = manager.jobs[CacheKey(id)]
            if (job == null || !job.isActive) { manager.requestUpdate(id, ProgressEvent(ExportPhase.PREPARING, 0, 0))
                manager.jobs[CacheKey(id)] = Launcher.launch(manager.tracker, Dispatchers.IO, null, SessionTask(manager, id, currentConfig, null, 16.toByte()), 2) }
        }
        return UnitValue.INSTANCE
    }
}
