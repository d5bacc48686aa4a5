package unnamed;

/** InputConnectionProvider's weak key of a connection it handed out. */
public final class nj4 extends SessionKey {
    public nj4(SessionRef ref) {
        super(ref);
    }
}
