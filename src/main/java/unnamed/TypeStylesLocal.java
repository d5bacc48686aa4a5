package unnamed;

/** The type scale given down the composition. */
public final class TypeStylesLocal {
    public static final CompositionKey current = new CompositionKey(TypeScale::new);

    private TypeStylesLocal() {
    }
}
