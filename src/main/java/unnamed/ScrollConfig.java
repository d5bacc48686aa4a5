package unnamed;

/** A scrollable's settings: the direction it scrolls in. */
public final class ScrollConfig {
    public Orientation orientation;
}
