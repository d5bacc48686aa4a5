package unnamed;

/**
 * Lets through at most capacity events per window.
 */
public final class RateLimiter {
    public final int capacity;

    public RateLimiter(int capacity) {
        this.capacity = capacity;
    }
}
