package unnamed;

/** The key of a page item: its id. */
public final class ItemKeyLambda implements Binder {
    public final byte kind;

    public ItemKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        return ((Page) page).id;
    }
}
