package unnamed;

/** A navigation argument's builder: its type, its default value and whether that default is present, inferred or required. */
public final class Builder {
    public Class type;
    public Object defaultValue;
    public boolean present;
    public boolean inferred;
    public boolean required;

    public void setDefault(Object value) {
        defaultValue = value;
    }
}
