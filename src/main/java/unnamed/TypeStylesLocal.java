package unnamed;

/** The type scale given down the composition. */
public final class TypeStylesLocal {
    public static final CompositionLocal current = new CompositionLocal(TypeScale::new);

    private TypeStylesLocal() {
    }
}
