package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A table's rows as the app's models: kind 0 a document (or null), kind 1 a list of pages. */
class MappedFlow(val upstream: Flow<Any?>, val kind: Byte) : FileStream {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { rows ->
        collector.emit(
            if (kind.toInt() == 0) (rows as DocumentEntity?)?.let(Mappers::toDocument)
            else (rows as List<*>).map { Mappers.toPage(it as PageRecord) }
        )
    }
}
