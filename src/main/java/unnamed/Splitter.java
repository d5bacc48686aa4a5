package unnamed;

/** The key under which a surface's snapshot is registered. */
public final class Splitter {
    public static final Object KEY = new Object();

    private Splitter() {
    }
}
