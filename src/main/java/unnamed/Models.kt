package unnamed

/** View models got again from their store are tied to the saved-state registry of the factory. */
object Models {
    private const val TAG = "androidx.lifecycle.savedstate.vm.tag"

    /** Keeps registry and store under the saved-state tag of the model (once), until it is cleared. */
    @JvmStatic
    fun attach(model: ViewModelBase, store: Any?, registry: Any) {
        synchronized(model.closeables) {
            model.closeables.putIfAbsent(TAG, Tie(registry, store))
        }
    }

    private class Tie(@JvmField var registry: Any?, @JvmField var store: Any?) : AutoCloseable {
        override fun close() {
            registry = null
            store = null
        }
    }
}
