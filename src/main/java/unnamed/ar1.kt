package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.FlowCollector

/** A flow run for its effects (MultiCaseSuspendLambda body 10 collects it into the no-op collector). */
class ar1(@JvmField val flow: Flow<Any?>) : FlowStream {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)

    /** As an export starter (ThumbnailCache's kind 1, where R8 merged the two under one name): q exports a document again. */
    @JvmField var starter: ExportStarter? = null

    constructor(starter: ExportStarter) : this(emptyFlow()) {
        this.starter = starter
    }

    /** Saves the document's export settings and starts its export (ExportStarter.prepareSession). */
    suspend fun q(documentId: String, options: ExportOptions): Any? =
        suspendCoroutineUninterceptedOrReturn { starter!!.prepareSession(documentId, options, it as Continuation) }
}
