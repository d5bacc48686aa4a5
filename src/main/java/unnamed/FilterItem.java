package unnamed;

/** An item that a list filter is asked about (the filters that keep every item take it). */
public interface FilterItem {
}
