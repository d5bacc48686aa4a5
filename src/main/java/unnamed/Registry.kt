package unnamed

import android.os.Bundle

/**
 * A component's saved-state registry: the providers registered by key, and the state restored at
 * creation until each key is consumed. Saving is allowed while the owner is started.
 */
class Registry(@JvmField val owner: LifecycleOwner) {
    @JvmField val lock = Any()
    @JvmField val providers = LinkedHashMap<String, Provider>()
    @JvmField var restoredState: Bundle? = null
    @JvmField var isRestored = false
    @JvmField var attached = false
    @JvmField var isAllowingSavingState = true

    fun performAttach() {
        check(owner.lifecycle.currentState == LifecycleState.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        owner.lifecycle.addObserver(object : LifecycleObserver {
            override fun onStateChanged(owner: LifecycleOwner, event: LifecycleEvent) {
                if (event == LifecycleEvent.ON_START) {
                    isAllowingSavingState = true
                } else if (event == LifecycleEvent.ON_STOP) {
                    isAllowingSavingState = false
                }
            }
        })
        attached = true
    }
}
