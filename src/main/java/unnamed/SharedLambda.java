package unnamed;

/** Kind 14: the key of a list entry (its key); other kinds: a grid item's span (one slot). */
public final class SharedLambda implements Binder {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kind == 14 ? ((ListEntry) value).key : 1;
    }
}
