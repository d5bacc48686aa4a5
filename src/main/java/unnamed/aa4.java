package unnamed;

/** A value carrying the key (T) it was registered under. */
public final class aa4 {
    public final ea4 T;

    public aa4(ea4 T) {
        this.T = T;
    }
}
