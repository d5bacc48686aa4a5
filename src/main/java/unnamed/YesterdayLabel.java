package unnamed;

/** A library row's date for a document made yesterday. */
public final class YesterdayLabel {
    public static final YesterdayLabel INSTANCE = new YesterdayLabel();

    private YesterdayLabel() {
    }

    @Override
    public String toString() {
        return "Yesterday";
    }
}
