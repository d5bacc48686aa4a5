package unnamed;

/** Turns a value into a future of a result (Guava's AsyncFunction). */
public interface Applier {
    Snapshot apply(Object value);

    /** As one of a pass's appliers (ListApplier): applied to the pass's scope; matching is the pass's flag, which a function doesn't read. */
    default void apply(ApplyScope scope, boolean matching) {
        apply((Object) scope);
    }
}
