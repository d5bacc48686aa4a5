package unnamed;

/** The role a node plays for accessibility: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image. */
public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticRole && ((SemanticRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
