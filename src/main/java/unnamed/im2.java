package unnamed;

/** The input connection handed out on API 34 and later. */
public final class im2 extends hm2 {
    public im2(TextInputConnection connection, Binder onClose) {
        super(connection, onClose);
    }
}
