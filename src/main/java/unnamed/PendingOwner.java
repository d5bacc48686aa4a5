package unnamed;

/** What a pending item (PendingItem2) is held for until it is taken. */
public interface PendingOwner {
}
