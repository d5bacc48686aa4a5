package unnamed;

/** A value that can be read, and whose reads a composition observes. */
public interface ReadableState extends Deferred3, ValueState, ObservableState, ww3 {
    Object getValue();
}
