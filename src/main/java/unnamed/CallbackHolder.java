package unnamed;

/** Holds a callback until it is let go; kind tags what the holder stands for. */
public final class CallbackHolder {
    public final byte kind;
    public Object callback;

    public CallbackHolder(byte kind) {
        this.kind = kind;
    }
}
