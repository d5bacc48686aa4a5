package unnamed;

/** The model an item's content is composed from (ItemContent). */
public interface ItemModel {
}
