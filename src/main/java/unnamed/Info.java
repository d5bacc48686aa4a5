package unnamed;

/** What a text layout was made from: its text. */
public final class Info {
    public final Source source;

    public Info(Source source) {
        this.source = source;
    }
}
