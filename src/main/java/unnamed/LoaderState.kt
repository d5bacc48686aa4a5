package unnamed

/** A value loaded by a suspend call (binder) into a state (output); loading again replaces it. */
interface LoaderState {
    val output: StateHolder
    val binder: Binder
}
