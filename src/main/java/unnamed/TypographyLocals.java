package unnamed;

/** TypeStylesLocal.current under the names other callers read it by. */
public final class TypographyLocals {
    public static final CompositionKey LOCAL_TYPE_SCALE = TypeStylesLocal.current;
    public static final CompositionKey LOCAL_TYPOGRAPHY = TypeStylesLocal.current;
    public static final CompositionKey typography = TypeStylesLocal.current;

    private TypographyLocals() {
    }
}
