package unnamed;

/** Node updates under the names some screens call them by (see Updater). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void updateKeyHash(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        Updater.setKeyHash(hash, composer, setter, applyTo);
    }

    /**
     * Material's Scaffold, plainly: on the container colour, a column of the top bar, the content
     * (taking the room left, given no extra padding), the snackbar host and the bottom bar; the
     * floating button is not drawn (fabPosition, contentColor and insets are not followed).
     */
    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : SizeModifiers.fillMaxSize;
        Surfaces.surface(base, null, containerColor, contentColor, 0.0F, 0.0F, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Surfaces.node(composer, new ColumnMeasurePolicy(Arrangements.columnDefault, Alignments.START), SizeModifiers.fillMaxSize, () -> {
                slot(topBar, composer);
                Surfaces.node(composer, new BoxMeasurePolicy(UiConstants.DEFAULT_ALIGNMENT, true), new WeightElement(1.0F, true), () -> {
                    if (content instanceof kotlin.jvm.functions.Function3) {
                        ((kotlin.jvm.functions.Function3) content).invoke(new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F), composer, 0);
                    }
                });
                slot(snackbarHost, composer);
                slot(bottomBar, composer);
            });
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }

    private static void slot(Object part, Composer composer) {
        if (part instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) part).invoke(composer, 0);
        }
    }

    /** Spacer: a node of modifier's size with nothing in it. */
    public static void spacer(Composer composer, Modifier modifier) {
        Updater.spacer(composer, modifier);
    }
}
