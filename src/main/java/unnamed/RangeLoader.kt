package unnamed

/**
 * Makes the page editor's screen state from the document's pages and the editor state: the page
 * shown is the selected index (when none, the page the editor was opened on, else the first), kept
 * within the pages.
 */
class RangeLoader(@JvmField val owner: Any?, completion: Continuation?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(pages: Any?, editor: Any?, cont: Any?): Any? {
        val list = pages as List<*>
        val state = editor as EditorState
        val opened = list.indexOfFirst { (it as Page).id == (owner as PageViewModel).pageId }
        val index = (state.pageIndex ?: maxOf(opened, 0)).coerceIn(0, maxOf(0, list.size - 1))
        return UiState(true, list, index, state.tool, state.pending)
    }
}
