package unnamed;

/** Builds a transition of the given kind. */
public final class TransitionBuilder {
    public final byte kind;

    public TransitionBuilder(byte kind) {
        this.kind = kind;
    }
}
