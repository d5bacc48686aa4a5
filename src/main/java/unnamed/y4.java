package unnamed;

/** The top-start alignment and the layout node's setters under their shrunk holder. */
public final class y4 {
    public static final BoxAlignment U = JobKey.DEFAULT_ALIGNMENT;
    public static final NodeSetter o0 = NodeSetters.setMeasurePolicy;
    public static final NodeSetter n0 = NodeSetters.setCompositionLocalMap;
    public static final NodeSetter p0 = NodeSetters.setCompositeKeyHash;
    public static final NodeSetter m0 = NodeSetters.setModifier;

    private y4() {
    }
}
