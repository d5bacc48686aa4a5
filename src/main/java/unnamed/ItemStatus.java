package unnamed;

/** The statuses of ItemState under the name an import batch's readers use. */
public final class ItemStatus {
    public static final ItemState IMPORTING = ItemState.IMPORTING;
    public static final ItemState READY = ItemState.READY;
    public static final ItemState FAILED = ItemState.FAILED;

    private ItemStatus() {
    }
}
