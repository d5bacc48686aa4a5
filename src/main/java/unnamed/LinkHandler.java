package unnamed;

/** Opens one of the About screen's links. */
public interface LinkHandler {
    void invoke(LinkType type, String url);
}
