/*
 * Thin wrappers over the Maps size modifiers for the library screens; fillMaxWidth is the one
 * wrapper that returns a ModifierChain rather than a plain Modifier.
 */
package unnamed;

/** Size modifiers under the names the library screens call them by. */
public final class Sizing {
    public static final Modifier FILL_MAX_SIZE = Maps.fillMaxSize;

    private Sizing() {
    }

    /**
     * Builds the same modifier as fillWidth, but wraps it in a ModifierChain.
     */
    public static ModifierChain fillMaxWidth(Modifier modifier, float fraction) {
        return ModifierChain.of(Maps.fillMaxWidth(modifier, fraction));
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return Maps.fillMaxWidth(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return Maps.size(modifier, size);
    }

    /** Modifier.size(width, height) in dp. */
    public static Modifier size(Modifier modifier, float width, float height) {
        // Width is applied first, then height; e.g. size(m, 40f, 24f) gives a box 40 dp wide and
        // 24 dp high.
        return Maps.height(Maps.width(modifier, width), height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return Maps.width(modifier, width);
    }
}
