package unnamed;

/** Gives its value as it is now. */
public interface ValueSource {
    Object current();
}
