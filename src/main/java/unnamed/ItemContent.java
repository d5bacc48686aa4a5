package unnamed;

/** An item's composable content over its model. */
public interface ItemContent {
    void Content(ItemModel model, Composer composer, int changed);
}
