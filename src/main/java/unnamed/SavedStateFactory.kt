package unnamed

/**
 * A view-model factory bound to a saved-state registry (AbstractSavedStateViewModelFactory):
 * view models it hands out again are attached to its registry and store.
 */
interface SavedStateFactory : ProviderOwner {
    val registry: Any?
    val store: Any?
}
