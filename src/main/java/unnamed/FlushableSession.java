package unnamed;

/** A session whose held-back work can be run now. */
public interface FlushableSession {
    void flush();
}
