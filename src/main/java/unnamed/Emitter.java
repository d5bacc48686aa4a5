package unnamed;

/** What an event leaves behind (kind 3: a state with its text; 5: work options with a listener to remove later). */
public final class Emitter {
    public final Object first;
    public final Object second;
    public final byte kind;

    public Emitter(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
