package unnamed;

/** The changed flags a restart lambda passes on (ChangeFlags.update). */
public final class Bits {
    private Bits() {
    }

    public static int pack(int flags) {
        return ChangeFlags.update(flags);
    }
}
