package unnamed;

/** Modifier.padding(start, top, end, bottom) in dp. */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** Bit i of defaults (start 0, top 1, end 2, bottom 3) makes that side 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new Sizes.Padding((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }
}
