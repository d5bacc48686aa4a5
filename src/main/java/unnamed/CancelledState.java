package unnamed;

/** The state of a cancelled future: whether the cancel asked to interrupt. */
public final class CancelledState {
    public final boolean interrupt;

    public CancelledState(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
