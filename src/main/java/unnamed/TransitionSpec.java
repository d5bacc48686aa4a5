package unnamed;

/** A transition made by a builder, of the given kind. */
public final class TransitionSpec {
    public final TransitionBuilder builder;
    public final byte kind;

    public TransitionSpec(TransitionBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }
}
