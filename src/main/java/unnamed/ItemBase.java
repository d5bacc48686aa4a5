package unnamed;

/** An entry of a list that a filter may keep or leave out (ExcludedItem entries are left out). */
public interface ItemBase {
}
