package unnamed;

/** A value that can be read, and whose reads a composition observes. */
public interface ReadableState extends Deferred3, ValueState, ObservableState {
    Object getValue();
}
