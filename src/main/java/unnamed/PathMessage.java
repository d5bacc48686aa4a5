package unnamed;

/** A destination to open, by its route. */
public final class PathMessage {
    public final String path;

    public PathMessage(String path) {
        this.path = path;
    }
}
