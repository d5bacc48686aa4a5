package unnamed;

/**
 * Keeps the first value apart from the current one, which may later be replaced.
 */
public final class ValueHolder {
    public final Value initial;
    public Value current;

    public ValueHolder(Value value) {
        this.initial = value;
        this.current = value;
    }

    /** As a float reference (Ref.FloatRef) that a block fills in, starting at initial. */
    public float floatValue;

    public ValueHolder(int initial) {
        this((Value) null);
        this.floatValue = initial;
    }

    /** As an object reference (Ref.ObjectRef) that a block fills in. */
    public Object value;

    public ValueHolder() {
        this((Value) null);
    }

    /** The option bits it was made with (28 for a SerialRunner's task). */
    public int flags;

    /** As an object reference that starts at value, with the caller's option bits. */
    public ValueHolder(Object value, int flags) {
        this((Value) null);
        this.value = value;
        this.flags = flags;
    }

    /** As the element first() takes (Ref.ObjectRef's element). */
    public Object element;
}
