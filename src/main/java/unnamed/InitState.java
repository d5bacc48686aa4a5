package unnamed;

/** Whether a view's state has been set up yet. */
public enum InitState {
    NotInitialized, Initialized
}
