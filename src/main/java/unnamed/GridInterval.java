package unnamed;

/** Items of a lazy grid: key and contentType of the index within the interval, span, and the item content (scope, index). */
public final class GridInterval implements IndexSource {
    public final Binder key;
    public final Binder span;
    public final Binder contentType;
    public final ComposableLambdaImpl item;

    public GridInterval(Binder key, Binder span, Binder contentType, ComposableLambdaImpl item) {
        this.key = key;
        this.span = span;
        this.contentType = contentType;
        this.item = item;
    }
}
