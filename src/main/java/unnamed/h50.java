package unnamed;

/** A capture session's state as its configuring sees it; b tells it that configuring failed. */
public interface h50 {
    void b();
}
