package unnamed;

/** Modifier.fillMaxSize() under the name a page cell reads it by. */
public final class FillModifiers {
    public static final FillModifier FULL = Maps.fillMaxSize;

    private FillModifiers() {
    }
}
