package unnamed;

/** The type a TypedValue is declared with. */
public final class ValueType {
    public final String name;

    public ValueType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
