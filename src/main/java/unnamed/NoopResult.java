package unnamed;

/** A result that holds nothing but its kind. */
public final class NoopResult {
    public final byte kind;

    public NoopResult(byte kind) {
        this.kind = kind;
    }
}
