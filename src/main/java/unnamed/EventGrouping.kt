package unnamed

/** Import requests grouped by their document (as a [HashKey]). */
class EventGrouping(private val requests: List<UriRequest>) : Grouping<UriRequest, HashKey> {
    override fun sourceIterator(): Iterator<UriRequest> = requests.iterator()

    override fun keyOf(element: UriRequest): HashKey = HashKey.of(element.documentId)
}
