package unnamed;

/** The status chips of a library row: work in progress, and a message about something that went wrong. */
public final class Lookup {
    private Lookup() {
    }

    /**
     * As a snapshot state observer: its lock, whether it is telling its maps' callbacks, the maps,
     * and the applied changes not yet taken.
     */
    public final Object lock = new Object();
    public boolean notifying;
    public final ObjectVector scopeMaps = new ObjectVector();
    public final java.util.ArrayDeque<Object> pendingChanges = new java.util.ArrayDeque<>();

    /** Takes the changes applied since the last call; whether there were any. */
    public boolean drainChanges() {
        boolean drained = false;
        synchronized (lock) {
            while (pendingChanges.poll() != null) {
                drained = true;
            }
        }
        return drained;
    }

    /** A chip in the secondary container colours: the document is being processed. */
    public static void showLoading(String text, Modifier modifier, Composer composer, int changed) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorLocals.localColors);
        chip(text, modifier, scheme.h, scheme.i, composer);
    }

    /** A chip in the error container colours (container and content 0: the scheme's). */
    public static void showMessage(String text, Modifier modifier, long container, long content, Composer composer, int changed, int defaults) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorLocals.localColors);
        chip(text, modifier, container != 0L ? container : scheme.y, content != 0L ? content : scheme.z, composer);
    }

    static void chip(String text, Modifier modifier, long container, long content, Composer composer) {
        TypeScale type = (TypeScale) composer.consume(TypographyLocals.typography);
        Modifier chip = Sizes.paddingSymmetric(Checks.background(modifier != null ? modifier : EmptyModifier.INSTANCE, container, Shapes.rounded(8f)), 8f, 2f);
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER, false), chip,
                () -> TextViews.text(text, null, content, 0L, 0L, null, 0L, 0, false, 1, 0, type.labelStyle, composer, 0, 0, 0));
    }
}
