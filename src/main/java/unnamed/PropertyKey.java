package unnamed;

/** A semantics property key; a SemanticsReceiver holds the property's value under it. */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
