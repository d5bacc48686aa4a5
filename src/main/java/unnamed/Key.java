package unnamed;

/**
 * A named key of a metadata or settings map.
 */
public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Key(" + name + ")";
    }
}
