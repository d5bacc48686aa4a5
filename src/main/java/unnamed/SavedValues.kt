package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** A view model's saved values by key (SavedStateHandle); b sets one, [values] is what the screen reads. */
class SavedValues(initial: Map<String, Any?>) {
    @JvmField val values = MutableStateFlow(initial)

    fun b(value: Any?, key: String) = values.update { it + (key to value) }
}
