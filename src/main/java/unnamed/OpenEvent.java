package unnamed;

/**
 * Intent of the capture screen: ask for the camera permission.
 */
public final class OpenEvent {
    public static final OpenEvent INSTANCE = new OpenEvent();

    private OpenEvent() {
    }

    @Override
    public String toString() {
        return "OpenEvent";
    }
}
