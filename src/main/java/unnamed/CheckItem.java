package unnamed;

/** An item that a check is asked about (the checks that pass every item take it). */
public interface CheckItem {
}
