package unnamed;

/** A screen state that composes its own content. */
public interface ContentState {
    void Content(Composer composer, int changed);
}
