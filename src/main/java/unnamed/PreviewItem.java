package unnamed;

/** LazyGridItemScope: what a grid item's content is given, the modifier of its cell in its line. */
public final class PreviewItem {
    public final Modifier cell;

    public PreviewItem(Modifier cell) {
        this.cell = cell;
    }

    /** The item's modifier (animateItem with its default specs, mask 2): its cell. */
    public static Modifier spanModifier(PreviewItem item, int mask) {
        return item.cell;
    }
}
