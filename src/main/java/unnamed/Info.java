package unnamed;

/** What a text layout was made from: its text. */
public final class Info {
    public final Source source;

    public Info(Source source) {
        this.source = source;
    }

    /** As what an anchor expects of its surface: page, edges, container and runtime. */
    public Object page;
    public Object edges;
    public Object container;
    public Object runtime;

    public Info(Object page, Object edges, Object container, Object runtime) {
        this((Source) null);
        this.page = page;
        this.edges = edges;
        this.container = container;
        this.runtime = runtime;
    }
}
