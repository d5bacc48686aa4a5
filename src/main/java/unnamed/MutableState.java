package unnamed;

/** A state that can be written; a write recomposes the scopes that read it. */
public interface MutableState<T> extends ReadableState {
    @Override
    T getValue();

    void setValue(T value);
}
