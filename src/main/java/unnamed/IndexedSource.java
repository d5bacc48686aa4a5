package unnamed;

/**
 * Items read by their index (a list's or pager's item at a position); also an item's label, count
 * and colour by index.
 */
public interface IndexedSource {
    Object get(int index);

    Object getItem(int index);

    Object getLabel(int index);

    Object getCount(int index);

    Object getColor(int index);
}
