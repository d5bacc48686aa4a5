package unnamed;

/** A top bar's colours: its container and the content on it. */
public final class TopBarColors {
    public final long container;
    public final long content;

    public TopBarColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
