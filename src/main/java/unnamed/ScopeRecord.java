package unnamed;

/** The nesting level of the derived-state calculation running now (0 outside any). */
public final class ScopeRecord {
    public int level;
}
