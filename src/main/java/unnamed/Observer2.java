package unnamed;

/** A lifecycle-bound controller: waits for its lifecycle, and starts and stops following it. */
public interface Observer2 {
    Object await(Scope3 continuation);

    void start();

    void stop();
}
