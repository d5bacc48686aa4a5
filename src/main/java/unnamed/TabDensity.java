package unnamed;

/** Spacing of the licences list rows. */
public enum TabDensity {
    Cozy,
    Compact
}
