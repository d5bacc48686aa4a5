package unnamed;

/** Apply the page's full corners (no crop). */
public final class ApplyEvent implements PageEvent {
    public static final ApplyEvent INSTANCE = new ApplyEvent();

    private ApplyEvent() {
    }
}
