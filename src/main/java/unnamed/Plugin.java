package unnamed;

/** Coil's service-loader target for fetchers; this app registers none. */
public interface Plugin {
}
