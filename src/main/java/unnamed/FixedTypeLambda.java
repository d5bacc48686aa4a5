package unnamed;

/** The content type of the add-pages item. */
public final class FixedTypeLambda implements Binder {
    public final byte kind;

    public FixedTypeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return "add-pages";
    }
}
