package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The pages of document [listId] (SuspendStateMachine kind 5 runs its actions): reorder, open,
 * delete, select and act on the selection. The screen reads [screenState] and [events].
 */
class ListDetailViewModel(
    @JvmField val listId: String,
    store: EntryStore,
    @JvmField val entryFlagger: EntryFlagger,
    @JvmField val listCommands: ListCommands,
    private val loader: PageLoader,
) : ViewModelBase() {
    @JvmField val reorderEntries = StoreOperation(StoreOperation.UseCase(store))
    @JvmField val markOpened = StoreOperation(StoreOperation.UseCase(store))
    @JvmField val removeEntry = StoreOperation(StoreOperation.UseCase(store))
    @JvmField val screenState = ScreenState(MutableStateFlow(ListDetailState(emptyList(), emptySet())))
    @JvmField val events = Channel()

    fun onEntryAction(action: EntryAction, cont: Continuation): Any? = action.run(this, cont)

    /** Selects page [id], or unselects it when it was selected. */
    fun selectEntry(id: String, cont: Continuation): Any? {
        val flow = screenState.flow
        while (true) {
            val state = flow.value as ListDetailState
            val selected = if (id in state.selected) state.selected - id else state.selected + id
            if (flow.compareAndSet(state, state.copy(selected = selected))) return Unit
        }
    }

    /** Deletes the selected pages [ids] and clears the selection. */
    fun onBatchAction(ids: List<String>, cont: Continuation): Any? {
        val flow = screenState.flow
        while (true) {
            val state = flow.value as ListDetailState
            if (flow.compareAndSet(state, state.copy(selected = emptySet()))) break
        }
        val database = (removeEntry.useCase.store as EntryStore).database
        val delete: Function2<Stream, kotlin.coroutines.Continuation<Any?>, Any?> = { connection, _ ->
            ids.forEach { RemoveTask(it, 13).invoke(connection) }
            Unit
        }
        return database.useConnection(false, delete, cont)
    }

    /** Reads the document's pages again into the screen state. */
    fun reload(cont: Continuation): Any? = loader.load(listId, screenState.flow, cont)

    fun sendEvent(event: Any?, cont: Continuation): Any? = events.a(cont, event)

    /** Something a page action runs against: [useCase].store is the page store. */
    class StoreOperation(@JvmField val useCase: UseCase) {
        class UseCase(@JvmField val store: Any)
    }

    class ScreenState(@JvmField val flow: MutableStateFlow<Any?>)

    /** Sets a page's flag. */
    fun interface EntryFlagger {
        fun setFlag(id: String, flag: Boolean, cont: Continuation): Any?
    }

    /** Reads the pages of a document into the state flow (a ListDetailState). */
    fun interface PageLoader {
        fun load(listId: String, state: MutableStateFlow<Any?>, cont: Continuation): Any?
    }
}
