package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The cameras' key entries (KeyId to KeyState), as a state that controllers update by compare-and-set. */
class KeyRegistry {
    @JvmField val state = MutableStateFlow<Any?>(emptyMap<Any?, Any?>())
}
