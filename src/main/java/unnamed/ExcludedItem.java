package unnamed;

/** A list entry that the default item filter leaves out. */
public class ExcludedItem implements ItemBase {
}
