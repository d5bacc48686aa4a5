package unnamed

/** Adds the given images as pages of an existing document: Success or Failure (or COROUTINE_SUSPENDED). */
fun interface ItemAdder {
    fun addItems(cont: Continuation, targetId: String, refs: List<ItemRef>): Any?
}
