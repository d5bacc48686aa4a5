package unnamed;

/** Coil's service-loader target for decoders; this app registers none. */
public interface Plugin2 {
    /** Where this decoder comes among the others (higher first). */
    default int priority() {
        return 0;
    }
}
