package unnamed;

/** When a document was made, as its library row says it: a date (TodayLabel and YesterdayLabel are the other two). */
public final class DateLabel {
    public final String text;

    public DateLabel(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateLabel && ((DateLabel) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "Date(text=" + text + ")";
    }
}
