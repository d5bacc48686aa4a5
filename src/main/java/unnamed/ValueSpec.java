package unnamed;

/** What a value must be to match: equal to expected, or any value when expected is null. */
public final class ValueSpec {
    public final Object expected;

    public ValueSpec(Object expected) {
        this.expected = expected;
    }
}
