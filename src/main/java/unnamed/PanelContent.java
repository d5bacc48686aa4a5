package unnamed;

/** A panel's composable content over its state. */
public interface PanelContent {
    void Content(PanelState state, Composer composer, int changed);
}
