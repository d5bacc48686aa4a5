package unnamed;

/** The alignments the material layouts start from: a column's start, a box's top start. */
public final class NodeKeys {
    public static final HorizontalAlignment COLUMN_ALIGNMENT = new HorizontalAlignment(-1f);
    public static final BoxAlignment CONTENT_ALIGNMENT = new BoxAlignment(-1f, -1f);
    public static final BoxAlignment DEFAULT_BOX_ALIGNMENT = CONTENT_ALIGNMENT;

    private NodeKeys() {
    }
}
