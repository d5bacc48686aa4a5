package unnamed;

/** A clock whose state is the current time (a Long). */
public final class Ticker {
    public final MutableValue state = StateFactory.create(0L);
}
