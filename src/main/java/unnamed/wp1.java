package unnamed;

/** The enum that EnumOrdinalMap's switch table covers: its third constant is the one case the switch maps. */
public enum wp1 {
    FIRST,
    SECOND,
    THIRD
}
