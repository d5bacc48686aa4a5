package unnamed

/**
 * Makes a new document of the given images (import): Success(CreatedEntity) or Failure. The
 * continuation is the caller's; the result may be COROUTINE_SUSPENDED.
 */
fun interface ListCreator {
    fun create(refs: List<ItemRef>, cont: Continuation): Any?
}
