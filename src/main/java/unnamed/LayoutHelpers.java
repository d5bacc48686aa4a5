package unnamed;

/** Layout pieces some screens use: the composite key, the start and top arrangements, a layout id. */
public final class LayoutHelpers {
    public static final VerticalArrangement START = Arrangements.rowDefault;
    public static final VerticalArrangement startArrangement = START;
    public static final ColumnArrangement TOP = Arrangements.columnDefault;
    public static final ColumnArrangement topArrangement = TOP;

    private LayoutHelpers() {
    }

    public static int compositeKey(Composer composer) {
        return KeyHashes.compositeKeyHash(composer);
    }

    /** Modifier.layoutId(id): tags the node so that its parent's layout can find it. */
    public static Modifier tagged(Modifier modifier, Object id) {
        return modifier.then(new LayoutId(id));
    }

    /** A node's layout id. */
    public static final class LayoutId implements Modifier {
        public final Object id;

        public LayoutId(Object id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayoutId && ((LayoutId) other).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}
