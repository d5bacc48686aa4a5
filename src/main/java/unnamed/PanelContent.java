package unnamed;

/** A panel's composable content over its state. */
public interface PanelContent {
    void Content(PanelState state, Composer composer, int changed);

    /** Composes the panel again (restarted) with the flags of its last call. */
    void render(int changed, Composer composer);
}
