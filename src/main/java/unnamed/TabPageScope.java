package unnamed;

/**
 * A modal sheet's state (Material's SheetState): whether it skips the half-expanded stop, and the offset
 * of its top from the top of its container in pixels (a state; infinite until it is laid out).
 */
public final class TabPageScope {
    public final boolean skipPartiallyExpanded;
    public final MutableValue offset = StateRuntime.mutableStateOf(Float.POSITIVE_INFINITY);

    public TabPageScope(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }

    /** The offset of the sheet's top. */
    public float requireOffset() {
        return ((Number) offset.getValue()).floatValue();
    }
}
