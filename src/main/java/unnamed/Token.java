package unnamed;

/** A registration token: what a registry gives for a registration and takes back to remove it. */
public final class Token {
    public final Object owner;

    public Token(Object owner) {
        this.owner = owner;
    }
}
