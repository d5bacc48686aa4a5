package unnamed

/** androidx.lifecycle's ViewModelProvider: view models of a store by key, made by the factory when missing. */
class ModelProviderImpl(
    @JvmField val store: ProviderSource,
    @JvmField val factory: ProviderOwner,
    @JvmField val extras: ProviderCallback,
) {
    fun get(key: String, modelClass: Class<*>): ViewModelBase =
        store.entries.getOrPut(key) { factory.create(modelClass, extras) as ViewModelBase } as ViewModelBase
}
