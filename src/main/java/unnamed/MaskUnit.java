package unnamed;

/** The unit of a packed mask value (bits 32 to 39): none, sp or em. */
public enum MaskUnit {
    UNSPECIFIED, SP, EM
}
