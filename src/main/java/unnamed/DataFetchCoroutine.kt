/*
 * Reads the owner's current selection and, when its text is non-empty and its packed span is not
 * collapsed, runs a text task on the text service's context. The owner is marked done whenever
 * invoke returns normally, including when there is no selection or no service.
 */
package unnamed

class DataFetchCoroutine(
    private val owner: TextSelectionOwner
) {
    suspend operator fun invoke() {
        owner.prepare()
        val selection = owner.currentSelection()

        selection?.let { selection ->
            val text = selection.first as String
            val fullText = (selection.second as TextSpan).packed
            val classifier = owner.textService

            classifier?.let { classifier ->
                val service = classifier as TextServiceImpl
                if (text.isNotEmpty() && !TextSpan.isCollapsed(fullText)) {
                    withContext(
                        service.context,
                        ServiceCallLambda(service, TextTask(fullText, null, service, text), null, 4)
                    )
                }
            }
        }
        owner.done = true
    }
}
