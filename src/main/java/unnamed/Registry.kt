package unnamed

import android.os.Bundle

/**
 * A component's saved-state registry: the providers registered by key, and the state restored at
 * creation until each key is consumed. Saving is allowed while the owner is started. It also keeps
 * registered callbacks (removed by unregister), and the class holds the process-wide listeners
 * that get each value passed on, under its static lock.
 */
class Registry(@JvmField val owner: LifecycleOwner) : BackCallback(owner, 1.toByte()) {
    val lock = Any()
    @JvmField val callbacks = ArrayList<Any?>()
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

    fun unregister(registration: Any?) {
        callbacks.remove(registration)
    }

    companion object {
        @JvmField val lock = Any()
        @JvmField val listeners = ArrayList<Any?>()
    }
}
