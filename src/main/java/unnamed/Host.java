package unnamed;

/** What a pair of menu items is bound to. */
public interface Host {
}
