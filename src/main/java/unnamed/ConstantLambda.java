package unnamed;

/** The key of a single item: value, whatever the index. */
public final class ConstantLambda implements Binder {
    public final Object value;
    public final byte kind;

    public ConstantLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return value;
    }
}
