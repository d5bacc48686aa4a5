package unnamed;

/** A receive's result from a closed channel, with the cause it was closed with (null when none). */
public final class Closed {
    public final Throwable cause;

    public Closed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
