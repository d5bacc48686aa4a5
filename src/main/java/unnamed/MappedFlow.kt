package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A table's rows as the app's models: kind 0 a document (or null), kind 1 a list of pages (PageListMapper); kind 11
 * (with source, an ExportModel) the export entries (PageCache.state) narrowed to source's document.
 */
class MappedFlow(val upstream: Flow<Any?>, val kind: Byte) : FileStream {
    @JvmField var source: Any? = null

    constructor(upstream: Flow<Any?>, source: Any?, kind: Byte) : this(upstream, kind) {
        this.source = source
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = if (kind.toInt() == 11) {
        upstream.collect(CallbackWrapper(FlowHandler.of(collector), source, kind))
    } else if (kind.toInt() == 1) {
        // A document's pages: the first commit's mapper of the page rows.
        upstream.collect(PageListMapper(FlowHandler.of(collector)))
    } else upstream.collect { rows ->
        collector.emit((rows as DocumentEntity?)?.let(Mappers::toDocument))
    }
}
