package unnamed;

/** What is known about a TypedValue beyond its type. */
public final class ValueInfo {
    public final String description;

    public ValueInfo(String description) {
        this.description = description;
    }
}
