package unnamed;

/** What a surface is shown with, read when an anchor attaches: its page, edges, container and runtime. */
public final class SurfaceSnapshot {
    public final Object page;
    public final Object edges;
    public final Object container;
    public final Object runtime;

    public SurfaceSnapshot(Object page, Object edges, Object container, Object runtime) {
        this.page = page;
        this.edges = edges;
        this.container = container;
        this.runtime = runtime;
    }
}
