package unnamed;

/** A link's interaction state: which interactions (Modifiers' bits) are going on. */
public final class Holder2 {
    public final Modifiers modifiers;

    /** As a traversal's result: the node found (value), null until one is. */
    public Object value;

    public Holder2(Modifiers modifiers) {
        this.modifiers = modifiers;
    }

    public Holder2() {
        this(null);
    }
}
