package unnamed;

/** Where a check of the device's kind is reported; one for the process. */
public final class Reporter {
    public static final Reporter INSTANCE = new Reporter();

    private Reporter() {
    }
}
