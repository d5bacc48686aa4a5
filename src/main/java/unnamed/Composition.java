package unnamed;

/** The content a composition has before its content is set: it composes nothing. */
public final class Composition {
    private Composition() {
    }

    public static void compose(int changed, Composer composer) {
    }
}
