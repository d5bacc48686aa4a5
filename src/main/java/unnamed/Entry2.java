package unnamed;

/** A back stack entry and what its destination is (meta: the navigator type, e.g. "composable"). */
public final class Entry2 {
    public final Meta meta;

    public Entry2(Meta meta) {
        this.meta = meta;
    }

    public static final class Meta {
        public final String type;

        public Meta(String type) {
            this.type = type;
        }
    }
}
