package unnamed;

/** Something cached that can be emptied. */
public interface Cache {
    void clear();
}
