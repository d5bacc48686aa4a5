package unnamed;

/**
 * A text context menu's builder (Compose's TextContextMenuBuilderScope) with the filters that entries must
 * pass (each a test of an entry), kept in one vector under both names its callers use.
 */
public class TextContextMenuBuilder extends MenuBuilder {
    public final Queue filters = new Queue();
    public final Queue callbacks = filters;

    public void addFilter(kotlin.jvm.functions.Function1 filter) {
        filters.add(filter);
    }
}
