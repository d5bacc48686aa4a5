package unnamed;

/** The current time, from the system clock. */
public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long now() {
        return currentTimeMillis();
    }
}
