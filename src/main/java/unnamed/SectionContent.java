package unnamed;

/** A section's composable content over its state. */
public interface SectionContent {
    void Content(SectionState state, Composer composer, int changed);
}
