package unnamed;

/** A tab row indicator's colours: color fills it. */
public final class IndicatorStyle {
    public final long color;

    public IndicatorStyle(long color) {
        this.color = color;
    }
}
