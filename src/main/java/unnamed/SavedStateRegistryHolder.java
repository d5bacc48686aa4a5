package unnamed;

/** Holds the saved-state registry (a PageStore of kind 22) whose state is saved into a bundle, if any. */
public final class SavedStateRegistryHolder {
    public PageStore store;
}
