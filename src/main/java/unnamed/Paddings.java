package unnamed;

/** Padding modifiers under the names the screens call them by. */
public final class Paddings {
    private Paddings() {
    }

    /** Modifier.padding(all) in dp. */
    public static Modifier pad(Modifier modifier, float all) {
        return Sizes.paddingAll(modifier, all);
    }
}
