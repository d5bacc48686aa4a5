package unnamed;

/** The box scope instance (BoxScopeInstance) and the alignments a page cell uses: content top-start, the number bottom-centre. */
public final class UiRegistry implements ContainerScope {
    public static final UiRegistry boxScope = new UiRegistry();
    public static final BoxAlignment defaultAlignment = new BoxAlignment(-1f, -1f);
    public static final AlignmentValue overlayAlignment = new BoxAlignment(0f, 1f);

    private UiRegistry() {
    }
}
