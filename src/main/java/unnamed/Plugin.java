package unnamed;

/** Coil's service-loader target for fetchers; this app registers none. */
public interface Plugin {
    /** Where this fetcher comes among the others (higher first). */
    default int priority() {
        return 0;
    }
}
