package unnamed;

/** Coil's service-loader target for decoders; this app registers none. */
public interface DecoderServiceLoaderTarget {
    /** Where this decoder comes among the others (higher first). */
    default int priority() {
        return 0;
    }
}
