package unnamed;

/** LazyItemScope: what a lazy list item's content is given (the modifier of its place in the list). */
public final class ItemHolder {
    public final Modifier modifier;

    public ItemHolder(Modifier modifier) {
        this.modifier = modifier;
    }
}
