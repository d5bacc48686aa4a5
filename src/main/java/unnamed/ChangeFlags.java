package unnamed;

/** The changed flags a restart passes on: each parameter's "same" and "different" become "uncertain". */
public final class ChangeFlags {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private ChangeFlags() {
    }

    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return flags & OTHER_BITS | (low | high >> 1) | (low << 1 & high);
    }
}
