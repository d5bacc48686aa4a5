package unnamed;

/** Items of a lazy list: key and contentType of the index within the interval, and the item content (scope, index). */
public final class ListInterval implements IndexSource {
    public final Binder key;
    public final Binder contentType;
    public final ComposableLambdaImpl item;

    public ListInterval(Binder key, Binder contentType, ComposableLambdaImpl item) {
        this.key = key;
        this.contentType = contentType;
        this.item = item;
    }
}
