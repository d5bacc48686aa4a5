package unnamed;

/** The input connection handed out on API 34 and later. */
public final class ProvidedInputConnectionApi34 extends ProvidedInputConnection {
    public ProvidedInputConnectionApi34(TextInputConnection connection, Binder onClose) {
        super(connection, onClose);
    }
}
