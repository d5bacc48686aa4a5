package unnamed;

/** A value with a count (what a plural text is made with). */
public final class PricedQuote {
    public final Object value;
    public final int count;

    public PricedQuote(Object value, int count) {
        this.value = value;
        this.count = count;
    }
}
