package unnamed;

/** The size change of an expand or shrink transition: where the content is anchored, its spec and the size it grows from or shrinks to. */
public final class SizeChange {
    public final Alignment alignment;
    public final FiniteSpec animationSpec;
    public final Binder size;

    public SizeChange(Alignment alignment, FiniteSpec animationSpec, Binder size) {
        this.alignment = alignment;
        this.animationSpec = animationSpec;
        this.size = size;
    }
}
