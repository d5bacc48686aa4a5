package unnamed

import java.util.Locale

/**
 * Loads the export form of a document from its saved settings (BackgroundTaskSuspend kind 1, split
 * from it by role); an export already running only sends EntryExistsEvent.
 */
internal suspend fun backgroundTaskSink(sink: EditListViewModel) {
    val current = sink.id
    // An entry that is already stored only produces an event.
    if (sink.library.index.entries.value[CacheKey(current)] is CacheEntry) {
        sink.events.send(EntryExistsEvent)
        return
    }
    val pageMediaHolder = sink.store.queryPage(current) ?: return
    val item = pageMediaHolder.info
    val fileSize = item.size

    // A preset matches only when its byte count equals the file size exactly.
    val preset = (StepTables.combinedSteps as List<Preset>).firstOrNull { fileSize != null && it.size == fileSize.bytes }
    val option = if (fileSize == null) StartStep.instance else preset ?: EndStep.instance
    // Sizes without a matching preset are shown as text in KB or MB.
    val unit = if (fileSize != null && preset == null && fileSize.bytes >= 1000000) SizeUnit.MB else SizeUnit.KB
    val size = if (fileSize != null && preset == null) {
        val rawSize = fileSize.bytes.toDouble() / unit.divisor.toLong()
        // Whole values drop the decimal, e.g. 2000000 bytes gives "2".
        if (rawSize % 1.0 == 0.0)
            rawSize.toLong().toString()
        else
            "%.1f".format(Locale.ROOT, rawSize)
    } else {
        ""
    }
    sink.state.value = MediaInfoState(
        pageMediaHolder.title,
        item.format,
        option,
        size,
        unit,
        item.rating,
        item.layout,
        item.quality,
        item.origin
    )
}
