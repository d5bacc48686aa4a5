package unnamed;

/** A key (compared by identity). */
public final class ea4 {
}
