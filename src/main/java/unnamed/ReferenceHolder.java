package unnamed;

/** A reference with the payload made for it. */
public final class ReferenceHolder {
    public final Reference reference;
    public final Object payload;

    public ReferenceHolder(Reference reference, Object payload) {
        this.reference = reference;
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }
}
