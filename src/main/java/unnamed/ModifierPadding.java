package unnamed;

/** Padding a modifier by a content padding: left and right for a left-to-right layout, then top and bottom. */
public final class ModifierPadding {
    private ModifierPadding() {
    }

    public static Modifier withPadding(Modifier modifier, PaddingInsets padding) {
        return UiComponents.paddingSides(modifier, padding.a(LayoutDirection.Ltr), padding.d(), padding.b(LayoutDirection.Ltr), padding.c(), 0);
    }
}
