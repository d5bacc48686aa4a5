package unnamed;

/** Coil's service-loader target for decoders; this app registers none. */
public interface Plugin2 {
}
