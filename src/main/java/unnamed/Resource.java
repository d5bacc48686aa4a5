package unnamed;

/** Something held open until closed. */
public interface Resource {
    void close();
}
