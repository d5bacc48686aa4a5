package unnamed;

/** Compose's State: a value that can be read (ReadableState and its kinds are ValueStates). */
public interface ValueState extends og2 {
    Object getValue();
}
