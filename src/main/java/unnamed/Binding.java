package unnamed;

/** A host bound to the pair of menu items it shows (the first enabled, the second visible). */
public final class Binding {
    public final Host host;
    public final Pair items;

    public Binding(Host host, Pair items) {
        this.host = host;
        this.items = items;
    }

    /** The signal its binding's job completes when torn down, while it is bound. */
    public CompletableSignal job;
}
