package unnamed;

/** A value that can be read (Compose's State); ReadableState is one. */
public interface ObservableState {
    Object getValue();
}
