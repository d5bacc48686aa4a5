package unnamed;

/** The input connection InputConnectionProvider hands out (a SessionRef over the request's connection). */
public class ProvidedInputConnection extends SessionRef {
    public ProvidedInputConnection(TextInputConnection connection, Binder onClose) {
        super(connection, onClose);
    }
}
