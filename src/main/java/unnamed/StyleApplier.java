package unnamed;

/**
 * A text annotator (Collector kind 12 makes it with kind 19): it adds a link's merged style over the
 * link's range (node) of the text it is applied to; what it added is kept in keeper.
 */
public final class StyleApplier implements Binder {
    public final Keeper keeper;
    public final Node2 node;
    public final Object style;
    public final byte kind;

    public StyleApplier(Keeper keeper, Node2 node, Object style, byte kind) {
        this.keeper = keeper;
        this.node = node;
        this.style = style;
        this.kind = kind;
    }

    /** Applied to a text's styles (a list): the style over the link's range is added to them. */
    @Override
    public Object invoke(Object styles) {
        if (style != null) {
            Object[] span = {style, node.start, node.end};
            ((java.util.List<Object>) styles).add(span);
            keeper.added.add(span);
        }
        return styles;
    }
}
