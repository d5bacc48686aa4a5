package unnamed;

/** A size to save: its width, and the measured source its height comes from (data.source, a Measure). */
public final class SizeHolder {
    public final int width;
    public final Data data;

    public SizeHolder(int width, Object source) {
        this.width = width;
        this.data = new Data(source);
    }

    public int width() {
        return width;
    }

    /** Where a size's other side is read from. */
    public static final class Data {
        public final Object source;

        public Data(Object source) {
            this.source = source;
        }
    }
}
