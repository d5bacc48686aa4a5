package unnamed;

/** What ResultUtils.findMatch finds. */
public final class Matches {
    private Matches() {
    }

    /** A value found (Checks.unwrap gives it); nested, as a top-level Result would hide Kotlin's in this package. */
    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }
}
