package unnamed;

/** The composite key hash of where the composer is, as a node keeps it. */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static int compositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compositeKeyHash);
    }
}
