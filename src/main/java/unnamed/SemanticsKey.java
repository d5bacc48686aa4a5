package unnamed;

/** A semantics property key by name (e.g. the custom actions of a node). */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
