package unnamed;

/** A registered activity-result callback with the contract that parses its results. */
public final class CallbackEntry {
    public final Logger callback;
    public final CallbackRegistry contract;

    public CallbackEntry(Logger callback, CallbackRegistry contract) {
        this.callback = callback;
        this.contract = contract;
        this.consumer = null;
    }

    /** A composable's callback (Checks.rememberLauncher): the result goes to consumer. */
    public final Consumer consumer;

    public CallbackEntry(Consumer consumer, CallbackRegistry contract) {
        this.callback = null;
        this.contract = contract;
        this.consumer = consumer;
    }
}
