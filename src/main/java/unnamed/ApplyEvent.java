package unnamed;

/** Set the page's crop to its full corners (no crop). */
public final class ApplyEvent implements PageEvent {
    public static final ApplyEvent INSTANCE = new ApplyEvent();

    private ApplyEvent() {
    }
}
