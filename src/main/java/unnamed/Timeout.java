package unnamed;

/** How long a camera request may take before it counts as failed. */
public final class Timeout {
    public static final Timeout standard = new Timeout(5000L);

    public final long millis;

    public Timeout(long millis) {
        this.millis = millis;
    }
}
