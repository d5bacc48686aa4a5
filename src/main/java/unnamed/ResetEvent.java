package unnamed;

/** Put the page's crop back to its detected corners. */
public final class ResetEvent implements PageEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }
}
