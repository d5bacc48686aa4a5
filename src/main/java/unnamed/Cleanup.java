package unnamed;

/** Work that cleans up after something ended. */
public interface Cleanup {
    void run();
}
