package unnamed;

/** InputConnectionProvider's weak key of a connection it handed out. */
public final class ProvidedConnectionKey extends SessionKey {
    public ProvidedConnectionKey(SessionRef ref) {
        super(ref);
    }
}
