package unnamed;

/** A reference to a delegated semantics property by name (the $$delegatedProperties entries of R8's output). */
public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
