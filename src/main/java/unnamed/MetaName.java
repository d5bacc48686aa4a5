package unnamed;

/** A name of an output entry, as a value (equal names are equal). */
public final class MetaName {
    public final String value;

    public MetaName(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetaName && value.equals(((MetaName) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
