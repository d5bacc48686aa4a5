package unnamed;

/**
 * Camera permission state of the capture screen: granted, to be explained (rationale), or denied.
 */
public enum Access {
    GRANTED,
    SHOW_RATIONALE,
    DENIED
}
