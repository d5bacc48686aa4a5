package unnamed;

/** The input connection InputConnectionProvider hands out (a SessionRef over the request's connection). */
public class hm2 extends SessionRef {
    public hm2(TextInputConnection connection, Binder onClose) {
        super(connection, onClose);
    }
}
