package unnamed;

/** Holds a pane's content, composed in the pane's scope. */
public final class PaneHost {
    public final ComposableLambdaImpl content;

    public PaneHost(ComposableLambdaImpl content) {
        this.content = content;
    }
}
