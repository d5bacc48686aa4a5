/*
 * Creates one TabIcon on the first composition, stores it in the composer's slot, and gives back
 * that same instance on every later call.
 */
package unnamed;

/** The licences list's remembered TabIcon setting. */
public final class PaddingState {
    private PaddingState() {
    }

    public static TabIcon remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.marker) {
            remembered = new TabIcon();
            composer.updateRememberedValue(remembered);
        }
        return (TabIcon) remembered;
    }
}
