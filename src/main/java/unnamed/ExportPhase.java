package unnamed;

/** Phases of an export, in order. */
public enum ExportPhase {
    PREPARING, ENCODING, SHRINKING, WRITING
}
