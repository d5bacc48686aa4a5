package unnamed

/** Page events grouped by their document (as a [StreamId]). */
class EventGrouping(private val events: List<PageEvent>) : Grouping<PageEvent, StreamId> {
    override fun sourceIterator(): Iterator<PageEvent> = events.iterator()

    override fun keyOf(element: PageEvent): StreamId = StreamId(element.documentId)
}
