package unnamed;

/** A registered activity-result callback with the contract that parses its results. */
public final class CallbackEntry {
    public final Logger callback;
    public final CallbackRegistry contract;

    public CallbackEntry(Logger callback, CallbackRegistry contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
