package unnamed;

/** A debugger that logs what it is shown under its tag. */
public final class LoggingDebugger {
    public final String tag;

    public LoggingDebugger(String tag) {
        this.tag = tag;
    }
}
