package unnamed

/** What the pages screen of a document asks its view model for. */
sealed interface ListDetailAction

/** Move page [id] to [position] in the order shown. */
data class MoveEntryAction(@JvmField val id: String, @JvmField val position: Int) : ListDetailAction

/** Mark page [id] (selected for the next step). */
data class FlagEntryAction(@JvmField val id: String) : ListDetailAction

/** A page action that runs itself against the view model (duplicate, rotate...). */
interface EntryAction : ListDetailAction {
    fun run(model: ListDetailViewModel, cont: Continuation): Any?
}

/** Open page [id] in the editor. */
data class OpenEntryAction(@JvmField val id: String) : ListDetailAction

/** Delete page [id] (soft delete). */
data class RemoveEntryAction(@JvmField val id: String) : ListDetailAction

/** Toggle the selection of page [id]. */
data class SelectEntryAction(@JvmField val id: String) : ListDetailAction

/** Act on the selected pages [ids]. */
data class BatchAction(@JvmField val ids: List<String>) : ListDetailAction

/** Give the document's pages their detected corners again. */
object ResetAction : ListDetailAction

/** Read the pages again. */
object ReloadAction : ListDetailAction
