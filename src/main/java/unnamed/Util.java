package unnamed;

/** Small conversions the semantics' descriptions use. */
public final class Util {
    private Util() {
    }

    /** A semantics property as a description line: "key : value". */
    public static String convert(SemanticsEntry entry) {
        return entry.key + " : " + entry.value;
    }

    /** updateChangedFlags (ChangeFlags.update) under the name restart lambdas call it by. */
    public static int changedFlags(int flags) {
        return ChangeFlags.update(flags);
    }
}
