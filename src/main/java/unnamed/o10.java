package unnamed;

/** A camera's status before any is known. */
public final class o10 {
    public static final o10 a = new o10();

    private o10() {
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
