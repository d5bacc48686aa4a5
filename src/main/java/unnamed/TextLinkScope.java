package unnamed;

/** A text with links: the text (source) and its last layout (flag, a state of LayoutResult). */
public final class TextLinkScope {
    public final Source source;
    public final MutableState flag;

    public TextLinkScope(Source source, MutableState flag) {
        this.source = source;
        this.flag = flag;
    }

    /** The link's range in the laid-out text, or null when the layout has no text. */
    public static Node2 find(Node2 link, LayoutResult layout) {
        return layout.info == null ? null : link;
    }
}
