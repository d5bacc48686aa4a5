package unnamed;

/** The statuses were reset: an event is sent so that listeners start over. */
public final class StatusReset {
    public static final StatusReset INSTANCE = new StatusReset();

    private StatusReset() {
    }
}
