package unnamed;

/** A measured item of a lazy list: its size, packed (width high, height low). */
public class MeasuredItem {
    public long size;

    public MeasuredItem(long size) {
        this.size = size;
    }
}
