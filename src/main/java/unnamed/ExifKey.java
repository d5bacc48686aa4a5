package unnamed;

/** A key of the settings file, equal to any key of the same name. */
public final class ExifKey {
    public final String name;

    public ExifKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExifKey && ((ExifKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
