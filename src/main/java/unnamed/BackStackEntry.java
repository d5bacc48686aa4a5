package unnamed;

/** A back stack entry and what its destination is (meta: the navigator type, e.g. "composable"). */
public final class BackStackEntry {
    public final Meta meta;

    public BackStackEntry(Meta meta) {
        this.meta = meta;
    }

    public static final class Meta {
        public final String type;

        public Meta(String type) {
            this.type = type;
        }
    }
}
