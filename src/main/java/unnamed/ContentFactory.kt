package unnamed

/** Makes the content of a lazy layout's slots; slots of equal content type can reuse each other. */
fun interface ContentFactory {
    fun contentType(slotId: Any?): Any?
}
