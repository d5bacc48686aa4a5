package unnamed;

/** Turns a value into a future of a result (Guava's AsyncFunction). */
public interface Applier {
    Snapshot apply(Object value);
}
