package unnamed;

/**
 * An item of a list reordered by dragging (the reorderable list's item): a box of modifier around its
 * content, which is given the controller as its scope and whether the item is being dragged.
 */
public final class ToggleControl {
    private ToggleControl() {
    }

    public static void draw(DragController controller, Object key, Modifier modifier, boolean enabled, boolean dragging,
            ComposableLambdaImpl content, Composer composer, int changed) {
        Surfaces.node(composer, new BoxMeasurePolicy(StateFactory.alignTopStart, false), modifier,
                () -> ((kotlin.jvm.functions.Function4) content).invoke(controller, dragging, composer, 0));
    }
}
