package unnamed;

/** Items read by their index (a list's or pager's item at a position). */
public interface IndexedSource {
    Object get(int index);
}
