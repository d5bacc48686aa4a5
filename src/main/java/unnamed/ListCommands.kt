package unnamed

/**
 * Document commands that run elsewhere (results as Success or Failure, or COROUTINE_SUSPENDED):
 * reset gives a document's pages their detected corners again; export writes the document to
 * target and gives a text to show (or null).
 */
interface ListCommands {
    fun reset(listId: String, cont: Continuation): Any?

    fun export(listId: String, target: Any?, cont: Continuation): Any?
}
