package unnamed;

/** A row's placement: where children sit across it (its cross-axis alignment). */
public final class LayoutScope {
    public final VerticalAlignment crossAxisAlignment;

    public LayoutScope(VerticalAlignment crossAxisAlignment) {
        this.crossAxisAlignment = crossAxisAlignment;
    }
}
