package unnamed;

/** A link's interaction state: which interactions (Modifiers' bits) are going on. */
public final class Holder2 {
    public final Modifiers modifiers;

    public Holder2(Modifiers modifiers) {
        this.modifiers = modifiers;
    }
}
