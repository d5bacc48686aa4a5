package unnamed;

/** An output entry under a name; a later entry of the same name supersedes it. */
public final class NamedEntry implements OutputEntry {
    public final String name;
    public final ListenableDeferred channel;

    public NamedEntry(String name, ListenableDeferred channel) {
        this.name = name;
        this.channel = channel;
    }
}
