package unnamed;

/** A registration token: what a registry gives for a registration and takes back to remove it; as an event, its value is the owner. */
public final class Token extends Event {
    public final Object owner;

    public Token(Object owner) {
        super(owner);
        this.owner = owner;
    }
}
