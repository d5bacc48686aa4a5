package unnamed;

import kotlin.Unit;

/**
 * ReorderableItem: a grid item that can be reordered, laid out in itemModifier (or modifier after
 * it); content is given the item scope and whether the item is being dragged. The pages grid moves
 * pages by its actions (ItemHandler), not by drag, so no item is being dragged.
 */
public final class ReorderableItem {
    private ReorderableItem() {
    }

    public static void item(PreviewItem item, ListState state, Object key, Modifier modifier, boolean enabled, Modifier itemModifier,
            ComposableLambdaImpl content, Composer composer, int changed) {
        Modifier box = modifier != null ? itemModifier.then(modifier) : itemModifier;
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER, false), box, () -> content.invoke(item, Boolean.FALSE, composer, changed & 0xe));
    }
}
