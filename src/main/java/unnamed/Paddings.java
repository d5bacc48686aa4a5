package unnamed;

/** Padding modifiers and padding values under the names the screens call them by. */
public final class Paddings {
    private Paddings() {
    }

    /** Modifier.padding(all) in dp. */
    public static Modifier pad(Modifier modifier, float all) {
        return Sizes.paddingAll(modifier, all);
    }

    /** Modifier.padding(start, top, end, bottom); bit i of mask (start 0 ... bottom 3) makes that side 0. */
    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierChain.of(ModifierFactory.padding(modifier, start, top, end, bottom, mask));
    }

    public static ModifierChain sides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical); mask 1 makes horizontal 0, mask 2 vertical. */
    public static ModifierChain paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierChain.of(PaddingModifiers.padding(modifier, horizontal, vertical, mask));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static ModifierChain symmetric(Modifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static ModifierChain symmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(paddingValues). */
    public static ModifierChain withValues(Modifier modifier, TabSize padding) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        return padding(modifier, padding.a(ltr), padding.d(), padding.b(ltr), padding.c(), 0);
    }

    /** The start side of padding values in a layout direction. */
    public static float start(TabSize padding, LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? padding.b(direction) : padding.a(direction);
    }

    public static float end(TabSize padding, LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? padding.a(direction) : padding.b(direction);
    }
}
