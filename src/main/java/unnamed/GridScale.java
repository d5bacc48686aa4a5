package unnamed;

/** A grid's scale with the spec it is resolved from. */
public final class GridScale {
    public final Object spec;

    public GridScale(Object spec) {
        this.spec = spec;
    }
}
