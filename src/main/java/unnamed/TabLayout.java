package unnamed;

/** How a licence row shows its licences: as chips (default) or as plain text. */
public enum TabLayout {
    Chips,
    Text
}
