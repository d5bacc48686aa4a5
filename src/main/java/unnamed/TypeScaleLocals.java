package unnamed;

/** The type scale's composition local (TypeStylesLocal.current) under the name ComposeLambda reads. */
public final class TypeScaleLocals {
    public static final CompositionKey LOCAL_TYPE_SCALE = TypeStylesLocal.current;

    private TypeScaleLocals() {
    }
}
