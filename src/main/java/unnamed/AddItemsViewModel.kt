package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Adds picked or captured images to the document [targetId], or makes a new document of them when
 * it is null (SuspendStateMachine kind 1); its screen reads [uiState] and [events].
 */
class AddItemsViewModel(
    @JvmField val targetId: String?,
    @JvmField val itemAdder: ItemAdder,
    @JvmField val listCreator: MainViewModel.Creator,
) : ViewModelBase() {
    @JvmField val uiState: MutableStateFlow<Any?> = MutableStateFlow(AddItemsState(targetId, null, false, false, false, false))
    @JvmField val events = Channel()

    fun sendEvent(event: AddItemsEvent) {
        ViewModelScopes.of(this).launch { events.inner.send(event) }
    }
}
