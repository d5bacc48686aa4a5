package unnamed;

/** LazyItemScope: what a lazy list item's content is given (nothing that this code reads). */
public final class ItemHolder {
}
