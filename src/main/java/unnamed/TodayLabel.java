package unnamed;

/** A library row's date for a document made today (shown as the time). */
public final class TodayLabel {
    public static final TodayLabel INSTANCE = new TodayLabel();

    private TodayLabel() {
    }

    @Override
    public String toString() {
        return "Today";
    }
}
