package unnamed

/**
 * Makes the page editor's screen state from the document's pages and the editor state: the page
 * shown is the selected index (the first when none), kept within the pages.
 */
class RangeLoader(@JvmField val owner: Any?, completion: Continuation?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(pages: Any?, editor: Any?, cont: Any?): Any? {
        val list = pages as List<*>
        val state = editor as EditorState
        val index = (state.pageIndex ?: 0).coerceIn(0, maxOf(0, list.size - 1))
        return UiState(true, list, index, state.tool, state.pending)
    }
}
