package unnamed;

/** Size modifiers (fillMaxSize, fillMaxWidth, size) under the names the screens call them by. */
public final class SizeModifiers {
    public static final Modifier fillMaxSize = Maps.fillMaxSize;

    private SizeModifiers() {
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return Maps.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.size(size) in dp. */
    public static Modifier size(Modifier modifier, float size) {
        return Maps.size(modifier, size);
    }
}
